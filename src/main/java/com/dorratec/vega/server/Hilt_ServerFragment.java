package com.dorratec.vega.server;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.C_2;
import androidx.lifecycle.D0_2;

import rc.f_2;

/**
 * Base for ServerFragment that lazily builds the component holder, wraps the fragment context once
 * and runs the one-time injection step on attach.
 */
public abstract class Hilt_ServerFragment<DataBinding extends C_2> extends BaseFragment<DataBinding> implements rc.d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile ic.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Runs at most once: later calls keep the first wrapper and the flag read from that first
   * context.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          new ic.p_2.a_2(super.F(), this);
      disableGetContext = dc.a_2.a(super.F());
    }
  }

  @Override
  public D0_2.c_2 D() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.D());
  }

  @Override
  public Context F() {
    // With no base context and the flag unset, this returns null rather than building a wrapper
    // around a null context.
    if (super.F() == null && !disableGetContext) {
      return null;
    }
    initContext();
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
    return new ic.g_2(this);
  }

  @g.i_2
  @g.K_2
  @Override
  public void Q0(Activity activity) {
    // Set directly instead of calling super.Q0, then the same init and inject steps as R0.
    H = true;
    // Fails when a wrapper already exists for a different activity, so a retained instance cannot
    // be reattached elsewhere.
    f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @g.i_2
  @Override
  public void R0(Context context) {
    super.R0(context);
    initContext();
    injectIfNeeded();
  }

  /**
   * The flag is set before the component lookup, so a failing lookup is not retried on the next
   * attach.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component is resolved and checked.
      ServerFragmentComponent component = (ServerFragmentComponent) x();
      ServerFragment fragment = (ServerFragment) this;
      // Throws NullPointerException when the component is null.
      component.getClass();
    }
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    LayoutInflater inflater = U(savedInstanceState);
    // The returned inflater is a clone bound to a wrapper of the original, not the inflater U
    // returned.
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }
}
