/*
 * Base class that ties MessageListFragment to Hilt's fragment component. The superclass attaches
 * first, then a single context wrapper is created and the component is resolved at most once per
 * instance. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return
 * component-aware versions of the platform objects. generatedComponent goes through one lazily
 * created FragmentComponentManager, which is guarded by a lock on first creation.
 */
package com.dorratec.vega.message;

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

import androidx.annotation.CallSuper;

public abstract class Hilt_MessageListFragment<DataBinding extends ViewDataBinding>
extends BaseFragment<DataBinding>
implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Once a wrapper exists this is a no-op, so the wrapper always reflects the first context the
   * fragment was attached with.
   */
  private void initContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  /**
   * Records the FragmentGetContextFix flag at wrapper creation and decides whether getContext may
   * return the wrapper after the host context is lost.
   */
  public boolean componentContextInjected;

  /**
   * Marked volatile so the lock-free read in componentManager never observes a partly built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @androidx.annotation.MainThread
  @CallSuper
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is this activity. Otherwise
    // it throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    // This overload and the Activity one both end in injectIfNeeded, and the injected flag keeps
    // the work to a single run.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so that inflated views obtain the Hilt
    // context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, passing the superclass default as the fallback for
    // view models that Hilt does not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // For example, after detach, with the flag false and the host context null, this returns null
    // even though a wrapper was built earlier.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Only the first caller takes componentManagerLock. The inner null check stops a second thread
    // that was waiting on the lock from creating another manager.
    if (componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set first so that a re-entrant or repeated call skips the body. The component lookup
      // happens at most once.
      injected = true;
      // Resolves the component; no members are injected here.
      MessageListFragmentComponent component = (MessageListFragmentComponent) generatedComponent();
      MessageListFragment fragment = (MessageListFragment) this;
    }
  }
}
