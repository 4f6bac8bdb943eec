package com.dorratec.vega.upgrade.multiple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import g.K_2;

import rc.f_2;

import base.BaseFragment;

public abstract class Hilt_MxDeviceUpgradeFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding>
        implements rc.d_2 {
  public ContextWrapper componentContext;
  public boolean contextWrapperReady;
  public volatile ic.g_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ic.p_2.a_2(super.F(), this);
      contextWrapperReady = dc.a_2.a(super.F());
    }
  }

  @Override
  public ViewModelProvider.Factory D() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  @Override
  public Context F() {
    // Yields null only before attach, when neither a base context nor a prepared wrapper exists.
    if (super.F() == null && !contextWrapperReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ic.g_2 K() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Double-checked creation: the re-check under the lock keeps a single manager when threads
        // race.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @K_2
  @g.i_2
  @Override
  public void Q0(Activity activity) {
    H = true;
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattachment to a different activity, since the wrapper is bound to the first one.
    f_2.d(
        contextWrapper == null || ic.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  public ic.g_2 createComponentManager() {
    return new ic.g_2(this);
  }

  @g.i_2
  @Override
  public void R0(Context context) {
    super.R0(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    // Marking injected first makes later attach calls skip injection.
    if (!injected) {
      injected = true;
      ((MxDeviceUpgradeFragmentInjector) x())
          .inject((MxDeviceUpgradeFragment) Hilt_MxDeviceUpgradeFragment.this);
    }
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    // This uses U() instead of super.d1(), unlike the dialog variant.
    LayoutInflater inflater = U(savedInstanceState);
    // Inflated views see the component wrapper as their context rather than the plain base
    // context.
    return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
  }


  @Override
  public final Object x() {
    return K().x();
  }

}
