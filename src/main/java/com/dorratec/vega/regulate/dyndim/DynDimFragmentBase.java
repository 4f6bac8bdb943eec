/*
 * Each onAttach overload creates the context wrapper once and then calls inject, whose body runs
 * at most once per instance and fetches the fragment component through componentManager.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory replace what the parent
 * fragment gives with Hilt-backed versions. The component manager is built on first use under
 * componentLock.
 */
package com.dorratec.vega.regulate.dyndim;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base for DynDimFragment: wraps the fragment context and creates the fragment component.
public abstract class DynDimFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created once by setupContext and not cleared in this class; onAttach(Activity) checks later
   * hosts against it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds Hilt's get-context-fix-disabled flag; when true, getContext returns the old wrapper even
   * after super.getContext() becomes null.
   */
  public boolean contextCreated;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void setupContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create view models from its map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: before attach both conditions hold, so getContext returns null rather than wrapping
    // a null base context.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    setupContext();
    return componentContext;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked with the volatile field so racing callers create only one manager.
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

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContext();
    inject();
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    // Fragment.onAttach(Activity) marks the call as made; the wrapper check follows.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, when the wrapper is null; later, the wrapper's activity must equal
    // this one or checkState fails.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the lookup, so the other onAttach overload and repeat attaches skip this block.
      injected = true;
      // Only resolves the component; no members are injected into the fragment.
      DynDimFragmentComponent component = (DynDimFragmentComponent) generatedComponent();
      DynDimFragment fragment = (DynDimFragment) this;
      component.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
