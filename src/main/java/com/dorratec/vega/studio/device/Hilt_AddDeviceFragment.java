/*
 * Gives AddDeviceFragment its Hilt plumbing on top of BaseFragment. Attaching wraps the host
 * context once, checks that a repeat attach comes from the same activity, and runs the one-time
 * injection step against the fragment component. That component comes from a manager built lazily
 * under a lock; getContext, inflation and the default view model factory all go through Hilt's
 * wrapper or factory.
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

public abstract class Hilt_AddDeviceFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Taken from Hilt's flag when the wrapper is built; while false, getContext returns null
   * whenever the base context is null instead of returning the wrapper.
   */
  public boolean disableGetContext;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never cleared in this class, so a fragment that attaches again does not repeat the injection
   * step.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a missing base context gives null even if a wrapper exists; with it
    // true, the existing wrapper, or one built now, is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked recheck keeps two threads from creating two managers.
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
   * Sets the flag first so injection runs at most once. Only the cast of generatedComponent() runs, and the call
   * ends with a null check of the injector.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Only the injector is checked; no injection call is made here.
      AddDeviceFragmentComponent injector = (AddDeviceFragmentComponent) generatedComponent();
      AddDeviceFragment fragment = (AddDeviceFragment) this;
      injector.getClass();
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
    // A wrapper left from an earlier attach must belong to this same activity; retaining the
    // fragment into another activity makes checkState throw an IllegalStateException.
    Preconditions.checkState(wrapper == null||dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater= super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries Hilt's wrapper, so views inflated for this fragment see the
    // wrapped context rather than the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
