/*
 * Base class that hooks MxDeviceUpgradeFragment into Hilt. On attach it wraps the host context,
 * builds a single FragmentComponentManager when first needed, and injects the fragment once
 * through the MxDeviceUpgradeFragmentInjector entry point. After that, getContext and
 * onGetLayoutInflater expose the wrapped context instead of the plain one.
 */
package com.dorratec.vega.upgrade.multiple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

public abstract class Hilt_MxDeviceUpgradeFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean contextWrapperReady;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injectIfNeeded, so a second attach does not inject the fragment again.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only on the first call, and later calls keep it even if the base context
   * has changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Library flag read from the base context. When it is true, getContext keeps returning the
      // wrapper after the base context becomes null.
      contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no base context and the flag off, for example before attach, this returns null rather
    // than wrapping a null context.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read safe, and the second
    // check inside the lock stops two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a reattach to a different activity from the one the existing wrapper was built for.
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MxDeviceUpgradeFragmentInjector) generatedComponent())
          .inject((MxDeviceUpgradeFragment) Hilt_MxDeviceUpgradeFragment.this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // component context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
