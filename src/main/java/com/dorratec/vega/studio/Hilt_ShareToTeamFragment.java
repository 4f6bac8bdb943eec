package com.dorratec.vega.studio;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.D0_2;

import rc.d_2;

public abstract class Hilt_ShareToTeamFragment<DataBinding extends androidx.databinding.C_2> extends BaseFragment<DataBinding> implements d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile ic.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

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
    H = true;
    rc.f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component is resolved and checked.
      ShareToTeamComponent component = (ShareToTeamComponent) x();
      ShareToTeamFragment fragment = (ShareToTeamFragment) this;
      component.getClass();
    }
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    LayoutInflater inflater = U(savedInstanceState);
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }

  @Override
  public final Object x() {
    return K().x();
  }
}
