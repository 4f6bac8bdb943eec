package com.dorratec.vega.studio.device;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import g.i_2;

import rc.d_2;
import rc.f_2;

public abstract class Hilt_DeviceListFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile ic.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ic.p_2.a_2(super.F(), this);
      disableGetContext = dc.a_2.a(super.F());
    }
  }

  @Override
  public Context F() {
    if (super.F() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ic.g_2 K() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ic.g_2 createComponentManager() {
    return new ic.g_2(this) ;
  }

  /**
   * Marked as injected before the call, so a failing injection is not retried.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DeviceListFragmentComponent) x()).injectDeviceListFragment((DeviceListFragment) this);
    }
  }

  @Override
  @i_2
  public void R0(Context context) {
    super.R0(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * A second attach with a different activity fails the check.
   */
  @Override
  @g.K_2
  @i_2
  public void Q0(Activity activity) {
    this.H = true;
    ContextWrapper wrapper = contextWrapper;
    f_2.d(wrapper == null||ic.g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    // The cloned inflater carries the fragment-scoped context wrapper.
    LayoutInflater inflater= U(savedInstanceState);
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }

  @Override
  public ViewModelProvider.Factory D() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }
}
