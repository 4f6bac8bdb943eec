package com.dorratec.vega.regulate.colors.hsi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Fragment base with the same context wrapping and component lookup as the other Hilt bases.
 */
public abstract class Hilt_HsiFragment<DataBinding extends ViewDataBinding>
    extends BaseFragment<DataBinding>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean hasWrapperContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only on the first call.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.a_2(super.F(), this);
      hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.F());
    }
  }

  @Override
  public ViewModelProvider.Factory D() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  @Override
  public Context F() {
    // Returns null only until the first attach. After that it returns the wrapper.
    if(super.F() == null && !hasWrapperContext){
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Double-checked locking, so one manager is created per fragment.
   */
  @Override
  public final FragmentComponentManager K() {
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
   * Rejects a second attach whose activity differs from the one the wrapper was built on.
   */
  @androidx.annotation.CallSuper @MainThread @Override public void Q0(final Activity activity) {
    H = true;
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @androidx.annotation.CallSuper @Override public void R0(final Context context) {
    super.R0(context);
    initContext();
    inject();
  }

  /**
   * The flag is set before the lookup, so this runs at most once per instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      HsiFragmentInjector injector = (HsiFragmentInjector) x();
      HsiFragment fragment = (HsiFragment) this;
      // Only checks that the component is present.
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    // The base inflater comes from U and is then cloned around this fragment.
    LayoutInflater inflater = U(savedInstanceState);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }
}
