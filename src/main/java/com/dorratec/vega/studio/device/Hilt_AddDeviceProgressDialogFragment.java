/*
 * Hilt layer beneath the add-device progress dialog, built on BaseBottomDialogFragment. Each
 * attach overload calls the base attach, creates the context wrapper if it is missing, then runs
 * the one-time injection step; the Activity overload first checks that any earlier wrapper belongs
 * to the same activity. The fragment component sits in a lazily created manager, and inflaters and
 * the default view model factory are redirected through Hilt.
 */
package com.dorratec.vega.studio.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddDeviceProgressDialogFragment<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Captured from Hilt's flag at the same moment as the wrapper and not updated later, since both
   * are set only while the wrapper is null.
   */
  public boolean disableGetContext;

  /**
   * Volatile so the lock-free read in componentManager never observes a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only by componentManager's creation path.
   */
  public final Object componentLock = new Object();

  /**
   * Stays true once set, so a later attach skips the injection step entirely.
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
    // A null base context, such as after detach, yields null unless the flag is true, in which
    // case the wrapper is still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check without the lock for speed, second under it so concurrent callers end up sharing
    // one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this) ;
  }

  /**
   * The injected flag is set before the cast, so a failing cast is never retried on a later
   * attach. The cast of generatedComponent() fails if the component does not implement
   * AddDeviceProgressDialogFragmentComponent.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Only the injector is checked; no injection call is made here.
      AddDeviceProgressDialogFragmentComponent injector = (AddDeviceProgressDialogFragmentComponent) generatedComponent();
      AddDeviceProgressDialogFragment fragment = (AddDeviceProgressDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The base attach runs first so ensureContextWrapper reads the newly attached context instead
    // of null.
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
    // Rejects a second attach to a different activity: an existing wrapper whose activity differs
    // from the argument fails checkState with an IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null||FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater= super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the base inflater whose context is Hilt's wrapper, so inflated views get
    // the wrapped context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's factory in front of the base one, so view models registered with Hilt are built
    // by it and others fall back to the base factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
