/*
 * Attaches the fragment component to an HSI data-binding fragment. On attach, initContext creates
 * a context wrapper once and inject then pulls the component from componentManager, which is
 * created on first use with double-checked locking. getContext and onGetLayoutInflater expose
 * wrappers bound to this fragment, and getDefaultViewModelProviderFactory wraps the default
 * factory with Hilt's.
 */
package com.dorratec.vega.regulate.colors.hsi;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HsiFragment<DataBinding extends ViewDataBinding>
    extends BaseFragment<DataBinding>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Stays null until the first attach; afterwards initContext never replaces it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled's result; when true, getContext returns the wrapper even
   * if the base context is gone.
   */
  public boolean hasWrapperContext;

  /**
   * Volatile so a manager set under the lock is visible to the unlocked check in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if(super.getContext() == null && !hasWrapperContext){
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Only the first callers take the lock; the repeated null check ensures one manager is
      // created.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @androidx.annotation.CallSuper @MainThread @Override public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects re-attaching to another activity: a wrapper from an earlier attach must resolve to
    // the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @androidx.annotation.CallSuper @Override public void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public void inject() {
    // injected flips before the component is fetched, so each later attach leaves inject doing
    // nothing.
    if (!injected) {
      injected = true;
      HsiFragmentInjector injector = (HsiFragmentInjector) generatedComponent();
      HsiFragment fragment = (HsiFragment) this;
      // Only checks that the component is present.
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the original inflater untouched and returns one whose context is the
    // fragment-aware wrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
