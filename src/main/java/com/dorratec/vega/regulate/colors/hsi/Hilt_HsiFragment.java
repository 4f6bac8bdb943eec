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

import dc.a_2;

import g.K_2;

import ic.g_2;

import rc.f_2;

/**
 * Fragment base with the same context wrapping and component lookup as the other Hilt bases.
 */
public abstract class Hilt_HsiFragment<DataBinding extends ViewDataBinding>
    extends BaseFragment<DataBinding>
    implements rc.d_2 {

  public ContextWrapper contextWrapper;

  public boolean hasWrapperContext;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only on the first call.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new ic.p_2.a_2(super.F(), this);
      hasWrapperContext = a_2.a(super.F());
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
  public final g_2 K() {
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
  @g.i_2 @K_2 @Override public void Q0(final Activity activity) {
    H = true;
    ContextWrapper wrapper = contextWrapper;
    f_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @g.i_2 @Override public void R0(final Context context) {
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
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }
}
