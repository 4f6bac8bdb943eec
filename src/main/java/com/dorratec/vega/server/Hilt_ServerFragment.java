/*
 * Attaches a data-binding fragment to Hilt's fragment component. During onAttach, initContext
 * wraps the host context once, and injectIfNeeded resolves the component through componentManager,
 * which builds a FragmentComponentManager lazily under componentLock. getContext and
 * onGetLayoutInflater then expose the wrapped context, and ViewModel creation is routed through
 * Hilt's factory.
 */
package com.dorratec.vega.server;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServerFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Only the first call that finds a null wrapper does any work; later calls keep that wrapper and
   * flag even if the base context has changed.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // disableGetContext only becomes true alongside a wrapper, so when it is set a detached
    // fragment keeps returning its old wrapper instead of null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the unlocked read is cheap once the manager is
    // set, and the locked recheck keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity than the one its existing
    // wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    // The androidx superclass calls onAttach(Activity) from here when a host activity exists, so
    // the next two calls are then repeats that their guards turn into no-ops.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component is resolved and checked.
      ServerFragmentComponent component = (ServerFragmentComponent) generatedComponent();
      ServerFragment fragment = (ServerFragment) this;
      component.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to a wrapper of the original, not the inflater the
    // superclass returned.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
