/*
 * An abstract base that connects ColorMatchingEditGroupFragment to Hilt's fragment component. The
 * first call to componentManager creates a FragmentComponentManager under double-checked locking.
 * Each onAttach wraps the host context and then injects members once through
 * ColorMatchingEditGroupComponent. getContext and onGetLayoutInflater return component-aware
 * wrappers, and the default view-model factory is replaced with Hilt's. injectMembers casts this
 * to ColorMatchingEditGroupFragment, so only that class may extend this base.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltColorMatchingEditGroupFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null test in componentManager sees a fully built manager written by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes injection happen once per instance, even though both onAttach overloads call
   * injectMembers.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The unlocked check is the fast path. The second check inside the lock stops two threads that
    // both saw null from each creating a manager.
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
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  private void initContext() {
    // Built only on the first call. Later attaches reuse this wrapper, which is why
    // onAttach(Activity) checks that it still resolves to the same activity.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records Hilt's context-fix flag for the host context. getContext reads it to decide
      // whether to return null once the base context is gone.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members once through the generated entry point.
  public void injectMembers() {
    if (!injected) {
      // Set before inject runs, so a reentrant call made during injection returns without
      // injecting twice.
      injected = true;
      ((ColorMatchingEditGroupComponent) generatedComponent()).inject((ColorMatchingEditGroupFragment) this);
    }
  }

  public ContextWrapper contextWrapper;

  public boolean hasParentContext;

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both overloads run the same steps. The null check in initContext and the injected flag make
    // any repeat a no-op.
    injectMembers();
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails through checkState when a wrapper kept from an earlier attach belongs to a different
    // activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }

  @Override
  public Context getContext() {
    // When the base context is null and hasParentContext is false, returns null like a detached
    // fragment. Otherwise it makes sure the wrapper exists and returns it instead of the raw
    // context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory with Hilt's, so view models bound in Hilt's view-model map are
    // created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
