package com.dorratec.vega.controlcenter.colormatching.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the edit-group fragment that owns its component manager and performs member injection
 * once per instance.
 */
public abstract class HiltColorMatchingEditGroupFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements rc.d_2 {
  public volatile ic.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object x() {
    return K().x();
  }

  @Override
  public final ic.g_2 K() {
    // Double-checked creation; componentManager is volatile so a second thread sees a fully built
    // manager.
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

  private void initContext() {
    // Built once; later calls keep the first wrapper so the fragment's context stays stable across
    // reattach.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.F(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.F());
    }
  }

  // Injects the fragment's members once through the generated entry point.
  public void injectMembers() {
    // The flag is set before inject runs, so repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ColorMatchingEditGroupComponent) x()).inject((ColorMatchingEditGroupFragment) this);
    }
  }

  /**
   * Non-null after the first initContext call.
   */
  public ContextWrapper contextWrapper;

  public boolean hasParentContext;

  @Override
  @g.i_2
  public void R0(Context context) {
    // super runs first so the base context exists before it is wrapped.
    super.R0(context);
    initContext();
    injectMembers();
  }

  @Override
  @MainThread
  @g.i_2
  public void Q0(Activity activity) {
    // Sets the base attach flag directly instead of calling super, then does the same wrap and
    // inject.
    this.H = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // A reattach must reach the same activity the existing wrapper was built for; otherwise this
    // check fails with the given message.
    rc.f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }

  @Override
  public Context F() {
    // Returns null only when detached and no parent context was ever recorded.
    if (super.F() == null && !hasParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory D() {
    // Wraps the default factory so view models bound in the map are created by injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  @Override
  public LayoutInflater d1(Bundle savedInstanceState) {
    LayoutInflater inflater = U(savedInstanceState);
    // The cloned inflater carries the wrapped context so inflated views resolve dependencies
    // through this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

}
