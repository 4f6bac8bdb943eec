/*
 * Hooks the color fragment into Hilt's fragment component. Attaching builds a context wrapper and
 * then injects the concrete ColorFragment, guarded so it happens at most once per instance.
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment, and view model
 * creation goes through Hilt's fragment factory. The component manager is built lazily under a
 * lock, so concurrent callers share one manager.
 */
package com.dorratec.vega.regulate.colors;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

public abstract class ColorFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * False until the wrapper is first built, so until then getContext returns null whenever the
   * host context is missing.
   */
  public boolean contextChecked;

  /**
   * Keeps inject from running twice when onAttach is called again on the same fragment.
   */
  public boolean injected = false;

  /**
   * Built on first need and kept; a later onAttach(Activity) checks that it still belongs to the
   * same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the lock-free null check in componentManager sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the default factory as its fallback for view models it does
    // not bind.
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

  @Override
  public Context getContext() {
    // Without a host context, only report the wrapper when the get-context fix is disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
      // Taken once, right after the wrapper exists, and governs all later getContext calls.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test avoids locking after creation, and the inner one keeps racing
    // threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that componentManager calls only while holding componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper so a repeat attach can be matched against the first
    // activity; a mismatch makes checkState throw IllegalStateException.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Follows super.onAttach so the fragment is attached when its component is first requested.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    // The flag flips before injecting, so an injection that throws is not attempted again on a
    // later attach.
    if (!injected) {
      injected = true;
      ((ColorFragmentInjector) generatedComponent()).injectColorFragment((ColorFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the superclass inflater with a context wrapped around it and this fragment, so
    // inflated views resolve through the fragment's component.
    LayoutInflater delegate = getLayoutInflater(savedInstanceState);
    return delegate.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(delegate, this));
  }

}
