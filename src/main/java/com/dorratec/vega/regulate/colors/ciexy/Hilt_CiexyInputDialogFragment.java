/*
 * Supplies a data-binding dialog fragment with its fragment component and a context that carries
 * it. Both onAttach overloads run initContext and then inject; inject fetches the component
 * through componentManager, which is built lazily under componentLock. The same wrapping is
 * applied to getContext and to the layout inflater, and getDefaultViewModelProviderFactory
 * delegates to Hilt's fragment factory around the default one.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CiexyInputDialogFragment<DataBinding extends ViewDataBinding>
    extends BaseDialogFragment<DataBinding>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean hasWrapperContext;

  /**
   * Volatile because componentManager reads it outside the lock before deciding whether to lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject so a second attach does not fetch the component again.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper even if super.getContext() has changed
   * since then.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with building the wrapper; it decides whether getContext may return
      // the wrapper without a base context.
      hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is missing and the flag was not set, as before the
    // first attach.
    if(super.getContext() == null && !hasWrapperContext){
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @androidx.annotation.CallSuper @MainThread @Override public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means a first attach and passes; otherwise the wrapper's activity must be the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }

  @androidx.annotation.CallSuper @Override public void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they resolve against its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless the component implements CiexyInputDialogInjector.
      CiexyInputDialogInjector injector = (CiexyInputDialogInjector) generatedComponent();
      CiexyInputDialogFragment fragment = (CiexyInputDialogFragment) this;
      // Only checks that the component is present.
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
