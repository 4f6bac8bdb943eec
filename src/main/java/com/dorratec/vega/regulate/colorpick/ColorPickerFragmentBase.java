/*
 * Hooks the color picker fragment into Hilt's fragment component. On attach it wraps the host
 * context and then asks the component to inject the concrete ColorPickerFragment, at most once per
 * instance. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The component manager is created lazily under a lock, so racing threads still share a single
 * manager.
 */
package com.dorratec.vega.regulate.colorpick;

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

import app.regulate.ColorAnalysisFragment;

public abstract class ColorPickerFragmentBase<DataBinding extends ViewDataBinding> extends ColorAnalysisFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Stays false until the wrapper is first built, so before then getContext returns null whenever
   * the host context is absent.
   */
  public boolean contextChecked;

  /**
   * Guards inject, because onAttach can run more than once on the same fragment and injection must
   * not repeat.
   */
  public boolean injected = false;

  /**
   * Created on first need and then reused; onAttach(Activity) checks a second attach against the
   * activity found inside it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed to Hilt's fragment factory, which falls back to it for view
    // models Hilt does not bind.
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
      // Read right after the wrapper is made, so the flag is fixed for every later getContext
      // call.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second stops two threads that
    // both passed the first check from each creating one.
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
   * Overridable hook that componentManager calls only while it holds componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper so a repeat attach is compared with the first activity; a
    // different activity makes checkState throw IllegalStateException.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Runs after super.onAttach so the fragment is attached before its component is first
    // requested.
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
    // The flag is set before injecting, so an injection that throws is not retried on a later
    // attach.
    if (!injected) {
      injected = true;
      ((ColorPickerFragmentInjector) generatedComponent()).injectColorPickerFragment((ColorPickerFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the superclass inflater with a context wrapped around it and this fragment, so views
    // inflated from it resolve through the fragment's component.
    LayoutInflater delegate = getLayoutInflater(savedInstanceState);
    return delegate.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(delegate, this));
  }

}
