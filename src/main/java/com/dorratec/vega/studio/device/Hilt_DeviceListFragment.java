/*
 * Hilt layer under DeviceListFragment that, on first attach, wraps the host context and asks the
 * fragment component to inject the fragment. Later attaches reuse the wrapper and skip injection,
 * and the Activity overload rejects a different activity. The component manager is created once
 * under a lock and backs generatedComponent.
 */
package com.dorratec.vega.studio.device;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeviceListFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag together with the wrapper; it decides whether getContext may return the
   * wrapper once the base context is gone.
   */
  public boolean disableGetContext;

  /**
   * Volatile so the first, unsynchronized check in componentManager safely sees a manager created
   * on another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a null base context gives a null result; with it true, the wrapper is
    // returned, built now if missing.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller, or racing first callers, take the lock, and
    // the inner recheck keeps the manager unique.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this) ;
  }

  /**
   * Sets the flag before calling into the component, so a failing cast or injection is not retried
   * on the next attach; on success the fragment's injected fields, such as deviceReconnect, are
   * filled.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DeviceListFragmentComponent) generatedComponent()).injectDeviceListFragment((DeviceListFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  @androidx.annotation.MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An earlier wrapper must come from the same activity as this attach; otherwise checkState
    // throws an IllegalStateException.
    Preconditions.checkState(wrapper == null||dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater= super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater with Hilt's wrapper as its context, so views inflated for this
    // fragment see the wrapped context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's factory in front of the base one: Hilt-registered view models are built by it,
    // and others fall back to the base factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
