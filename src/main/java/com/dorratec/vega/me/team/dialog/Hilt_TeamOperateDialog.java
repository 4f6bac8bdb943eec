/*
 * Base class that hooks TeamOperateDialog, a bottom-sheet dialog, into Hilt's fragment component.
 * Each onAttach overload first lets the superclass attach, then runs initContext and
 * injectIfNeeded, so the context wrapper is built from a live host context. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all hand out component-aware
 * replacements. generatedComponent resolves through a single FragmentComponentManager that is
 * created lazily under a lock.
 */
package com.dorratec.vega.me.team.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TeamOperateDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag as read when the wrapper was built. When it is true,
   * getContext keeps returning the wrapper even after the host context becomes null.
   */
  public boolean componentContextInjected;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so a later call cannot replace it with a wrapper around
   * a different context.
   */
  private void initContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * For example, before attach super.getContext() is null and the flag is still false, so this
   * returns null instead of wrapping a null context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Sets the flag before resolving the component, so the body runs at most once per instance even
   * though both onAttach overloads call it.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Resolves the component; no members are injected here.
      TeamOperateDialogComponent component = (TeamOperateDialogComponent) generatedComponent();
      TeamOperateDialog dialog = (TeamOperateDialog) this;
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if an existing wrapper belongs to another activity, which
    // rejects a dialog instance being attached to a second host.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views this dialog inflates receive
    // the Hilt context rather than the plain host context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
