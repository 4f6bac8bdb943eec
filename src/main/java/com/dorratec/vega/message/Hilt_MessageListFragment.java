package com.dorratec.vega.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dc.a_2;

import g.i_2;

/**
 * Hilt base for MessageListFragment with the same context, inflater and component handling.
 */
public abstract class Hilt_MessageListFragment<DataBinding extends ViewDataBinding>
extends BaseFragment<DataBinding>
implements rc.d_2 {

  private void initContext() {
    if (componentContext == null) {
      Context context = super.F();
      componentContext = new ic.p_2.a_2(context, this);
      componentContextInjected = a_2.a(super.F());
    }
  }

  public ContextWrapper componentContext;

  public boolean componentContextInjected;

  public volatile ic.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @g.K_2
  @i_2
  public void Q0(final Activity activity) {
    this.H = true;
    ContextWrapper componentContext = this.componentContext;
    // Throws if attached to another activity after the first attach.
    rc.f_2.d(componentContext == null || ic.g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  @i_2
  public void R0(final Context context) {
    super.R0(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    // The inflater is taken from U and cloned so inflated views use the wrapped context.
    LayoutInflater layoutInflater = U(savedInstanceState);
    return layoutInflater.cloneInContext(new ic.p_2.a_2(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory D() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  @Override
  public Context F() {
    // Returns null before attach, when neither the host context nor the flag is set.
    if (super.F() == null && !componentContextInjected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final Object x() {
    return K().x();
  }

  public ic.g_2 createComponentManager() {
    return new ic.g_2(this);
  }

  @Override
  public final ic.g_2 K() {
    // Creates the component manager lazily and at most once across threads.
    if (componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before the component lookup, making repeated calls no-ops.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Resolves the component; no members are injected here.
      MessageListFragmentComponent component = (MessageListFragmentComponent) x();
      MessageListFragment fragment = (MessageListFragment) this;
    }
  }
}
