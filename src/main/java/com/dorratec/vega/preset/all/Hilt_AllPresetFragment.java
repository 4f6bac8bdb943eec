/*
 * Base class beneath AllPresetFragment that ties the fragment to a Hilt fragment component. On
 * attach, initContext wraps the host context once and inject asks the lazily built
 * FragmentComponentManager for its component, then injects the fragment, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated
 * views see the component. getDefaultViewModelProviderFactory routes ViewModel creation through
 * Hilt.
 */
package com.dorratec.vega.preset.all;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AllPresetFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext around the host context; later attaches reuse it.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after the fragment's own context is null.
   */
  public boolean usesFallbackContext;

  /** The lazy component holder. */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // The null check keeps the first wrapper, which is what the activity check in
    // onAttach(Activity) compares against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory so ViewModels requested here can be
    // built by the injector.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach or after detach super.getContext() is null, and unless the fallback flag is
    // set this returns null like a plain fragment instead of a stale wrapper.
    if (super.getContext() == null && !usesFallbackContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment already wrapped for one activity must attach to that same activity; if it is
    // reattached to a new activity, findActivity returns the old one and the state check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject, so the flag, set before the call, makes injection run
    // once.
    if (!injected) {
      injected = true;
      ((AllPresetFragmentInjector) generatedComponent()).inject((AllPresetFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstance);
    // Clones the inflater with a component-aware context so views inflated for this fragment can
    // reach the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use; inject casts the result to AllPresetFragmentInjector.
    return componentManager().generatedComponent();
  }
}
