/*
 * Base for DeviceUpgradeFragment that wires it into Hilt. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and injects the fragment once through
 * DeviceUpgradeFragmentInjector. getContext and the layout inflater both hand out component-aware
 * wrapped contexts. The default view-model factory is replaced by Hilt's, so view models
 * registered in the view-model map are built from the component.
 */
package com.dorratec.vega.upgrade.one;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltDeviceUpgradeFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Created lazily by initContextWrapper and handed out by getContext.
  public ContextWrapper componentContextWrapper;

  /**
   * Set from Hilt's FragmentGetContextFix flag and true when that fix is disabled. In that case
   * getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean contextChecked;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null comes back only when there is no host context and the flag was false. For example,
    // after detach with the fix enabled, getContext returns null just as a plain fragment would.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  private void initContextWrapper() {
    // The wrapper is built once and nothing here clears it. A later attach reuses the first
    // wrapper, which is why onAttach(Activity) checks the activity.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Evaluated only when the first wrapper is created.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Double-checked creation of the component manager.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The unlocked check keeps the common path cheap. The check inside the lock stops two threads
    // that both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads run these same steps. When both fire on one attach, the injected flag
    // keeps the second call from injecting again.
    initContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A first attach has no wrapper and passes. A reattach to a different activity, as with a
    // retained instance after rotation, throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  // Runs the generated member injection only once.
  public void inject() {
    if (!injected) {
      // The flag is set before injection, so a nested call made during injection returns without
      // doing anything.
      injected = true;
      // Both casts need the fragment component to implement DeviceUpgradeFragmentInjector and this
      // object to really be a DeviceUpgradeFragment. Otherwise they throw ClassCastException.
      DeviceUpgradeFragmentInjector injector = ((DeviceUpgradeFragmentInjector) generatedComponent());
      DeviceUpgradeFragment fragment = ((DeviceUpgradeFragment) this);
      injector.inject((fragment));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapping the inflater, so view-level injection
    // can reach the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // View models found in Hilt's map come from its factory; any other class falls back to the
     // superclass's default factory.
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
