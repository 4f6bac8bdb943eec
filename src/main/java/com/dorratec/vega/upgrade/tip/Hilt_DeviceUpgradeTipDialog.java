/*
 * Base for DeviceUpgradeTipDialog that connects the dialog fragment to Hilt. Attaching wraps the
 * host context, lazily creates a FragmentComponentManager and injects the dialog once through
 * DeviceUpgradeTipDialogInjector. getContext and the layout inflater both return component-aware
 * wrapped contexts. The default view-model factory is swapped for Hilt's, so view models in the
 * view-model map are built from the component.
 */
package com.dorratec.vega.upgrade.tip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseDialogFragment;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_DeviceUpgradeTipDialog<DataBinding extends ViewDataBinding> extends BaseDialogFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned inside the lock is visible fully built to threads that read it
   * without locking.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Created lazily by initContextWrapper and handed out by getContext.
  public ContextWrapper componentContextWrapper;

  /**
   * Comes from Hilt's FragmentGetContextFix flag and is true when that fix is disabled. It then
   * lets getContext keep returning the wrapper once the host context is gone.
   */
  public boolean contextChecked;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null is returned only when the host context is absent and the flag was false. For example,
    // after detach with the fix enabled, this behaves like an ordinary fragment.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  private void initContextWrapper() {
    // The wrapper is created once and never reset here. A second attach reuses it, so
    // onAttach(Activity) verifies the activity matches.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Read only on that first creation.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Double-checked creation of the component manager.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // keeps two threads that both saw null from creating two managers.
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
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads repeat these steps. The injected flag makes the second one a no-op
    // when both run for a single attach.
    initContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The first attach has no wrapper and passes. Reattaching to another activity, as a retained
    // dialog would after rotation, throws IllegalStateException.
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
      // Marked before injection, so a nested call during injection does nothing.
      injected = true;
      // Both casts need the fragment component to implement DeviceUpgradeTipDialogInjector and
      // this object to really be a DeviceUpgradeTipDialog. Otherwise a ClassCastException is
      // thrown.
      DeviceUpgradeTipDialogInjector injector = ((DeviceUpgradeTipDialogInjector) generatedComponent());
      DeviceUpgradeTipDialog dialog = ((DeviceUpgradeTipDialog) this);
      injector.inject((dialog));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapping the inflater, so view-level injection can find
    // the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Hilt's factory serves the view models in its map, and any other class falls back to the
     // superclass's default factory.
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
