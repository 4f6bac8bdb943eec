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
 * Hilt base for MessageFragment that supplies the wrapped context and inflater needed to resolve
 * its component.
 */
public abstract class Hilt_MessageFragment<DataBinding extends ViewDataBinding>
extends BaseFragment<DataBinding>
implements rc.d_2 {

  /**
   * Builds the wrapper once and records whether the host context was already injected.
   */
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
    // Rejects re-attachment to a different activity, because the component would be bound to the
    // old one.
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
    // The inflater comes from U, not from super.d1; it is then cloned with the wrapped context.
    LayoutInflater layoutInflater = U(savedInstanceState);
    return layoutInflater.cloneInContext(new ic.p_2.a_2(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory D() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  @Override
  public Context F() {
    // Returns null only before any host context exists.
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
    // Double-checked creation under componentManagerLock; the volatile field keeps the fast path
    // correct.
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
   * One-shot: the flag is set first, so repeated attach calls do nothing further.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Resolves the component; no members are injected here.
      MessageFragmentComponent component = (MessageFragmentComponent) x();
      MessageFragment fragment = (MessageFragment) this;
    }
  }
}
