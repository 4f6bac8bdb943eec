/*
 * Gives a data-bound BaseFragment Hilt support: on attach it wraps the host context in a Hilt
 * context wrapper, builds the component manager lazily on first use, and routes view-model
 * creation through Hilt's fragment factory. getContext and onGetLayoutInflater both hand out the
 * wrapped context, so views and inflaters see the Hilt-aware one rather than the plain host
 * context.
 */
package com.dorratec.vega.me.service;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link ManualFragment}: wraps the fragment context and gives it Hilt's view-model factory; ManualFragment has no injected fields, so inject() only marks it injected.
 */
public abstract class ManualFragmentHiltBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and kept across later attaches; it stays null until the
   * first attach, because getContext returns before creating it while super.getContext() is null.
   */
  public ContextWrapper contextWrapper;

  public boolean usesContextFromParent;

  /**
   * Volatile together with componentLock gives double-checked locking in componentManager(), so
   * only one manager is ever created even when called from several threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @androidx.annotation.MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    // Does what the base onAttach(Activity) does.
    super.onAttach(activity);
    // Check if we are associated with a different Activity in case the Fragment instance
    // was retained.
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment that is reattached to a different activity fails here instead of keeping
    // the old activity's wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null; the stored wrapper is still returned only when
    // usesContextFromParent was set true at attach.
    if (super.getContext() == null && !usesContextFromParent) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper so views inflated by this fragment get a
    // Hilt-aware context.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and gets the base factory as its delegate for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the component manager for this class. See {@link ManualFragmentHiltBase#createComponentManager()}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Both onAttach overloads call inject(); later calls find the flag already set.
    if (!injected) {
      injected = true;
          }
  }
}
