package com.dorratec.vega.studio.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import g.i_2;

import ic.g_2;

import rc.d_2;

public abstract class Hilt_AddDeviceProgressDialogFragment<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Built only once. A later call keeps the first wrapper and the first disableGetContext value.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ic.p_2.a_2(super.F(), this);
      disableGetContext = dc.a_2.a(super.F());
    }
  }

  /**
   * Returns null while the base has no context, unless disableGetContext was set on an earlier
   * wrap; then the old wrapper is returned.
   */
  @Override
  public Context F() {
    if (super.F() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Double-checked locking. The volatile field lets readers outside the lock see a fully built
   * manager, and the lock makes sure only one is created.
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

  public g_2 createComponentManager() {
    return new g_2(this) ;
  }

  /**
   * The injected flag is set before the cast, so a failing cast is never retried on a later
   * attach. The cast of x() fails if the component does not implement
   * AddDeviceProgressDialogFragmentComponent.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Only the injector is checked; no injection call is made here.
      AddDeviceProgressDialogFragmentComponent injector = (AddDeviceProgressDialogFragmentComponent) x();
      AddDeviceProgressDialogFragment fragment = (AddDeviceProgressDialogFragment) this;
      injector.getClass();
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
   * Fails when a wrapper already exists for a different activity, which guards against reattaching
   * a retained fragment to a new activity.
   */
  @Override
  @g.K_2
  @i_2
  public void Q0(Activity activity) {
    this.H = true;
    ContextWrapper wrapper = contextWrapper;
    rc.f_2.d(wrapper == null||g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Clones the inflater with a wrapped context, so views inflated here see the fragment's wrapper.
   */
  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    LayoutInflater inflater= super.d1(savedInstanceState);
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }

  /**
   * Wraps the base factory, so the fragment's view models come from the graph.
   */
  @Override
  public ViewModelProvider.Factory D() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }
}
