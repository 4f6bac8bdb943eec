/*
 * Connects TeamMessageFragment to Hilt's fragment component. Each attach builds the context
 * wrapper once, then injects the fragment through TeamMessageFragmentComponent, only on the first
 * call. Context, layout inflation and default view model creation all go through Hilt wrappers.
 * generatedComponent uses a component manager created lazily under componentLock.
 */
package com.dorratec.vega.me.team;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

/**
 * Base class that attaches {@link TeamMessageFragment} to its Hilt component.
 */
public abstract class TeamMessageFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix rather than by injection. It controls whether getContext may
   * return null once the base context is gone.
   */
  public boolean injected;

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to an activity other than the one its wrapper was
    // built from.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );
    // Order matters: the wrapper must exist before injection, which can use this fragment's
    // context.
    initializeContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  private void initializeContext() {
    // Builds the wrapper once, and the result of dagger.hilt.android.flags.FragmentGetContextFix later decides whether F may return null.
    if (contextWrapper == null) {
      // Built from super.getContext(), since the overridden getContext calls into this method and
      // would recurse.
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned. With the flag true, the existing
    // wrapper is returned instead.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second, under the lock, stops
    // concurrent callers each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Returns the generated component instance.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this fragment once; called when it is attached.
   */
  public void inject() {
    // Marked before the call, so a second attach does not inject again, and a thrown exception is
    // not retried.
    if (!injectedFlag) {
      injectedFlag = true;
      // see {@link TeamMessageFragmentInjector}
      ((TeamMessageFragmentComponent) generatedComponent()).inject(((TeamMessageFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt wrapper lets inflated views reach the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean injectedFlag = false;

}
