/*
 * Hilt base fragment for RentaRenFragment, layered on ColorAnalysisFragment. On attach it builds
 * one context wrapper, reads the fallback flag and runs inject(). getContext and
 * onGetLayoutInflater then return contexts tied to that wrapper. The component manager is built
 * lazily, once, and is shared by generatedComponent and inject.
 */
package com.dorratec.vega.regulate.rentaren;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.regulate.ColorAnalysisFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class RentaRenBaseFragment<DataBinding extends ViewDataBinding> extends ColorAnalysisFragment<DataBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean useFallbackContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check runs without the lock. The volatile read plus the second check under
        // componentLock yields one manager even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void injectIfNecessary() {
        // The wrapper and flag are computed on the first call that finds no wrapper, then reused.
        // Calling this class's getContext override here would recurse back into this method.
        if (contextWrapper == null) {
            Context context = super.getContext();

            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

            useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: before attach, a null base context with the flag false gives null; after a
        // detach with the flag true, the old wrapper is still returned.
        if (super.getContext() == null && !useFallbackContext) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    public void inject() {
        // Set before the casts, so a second call from a repeated attach or the other onAttach
        // overload is skipped.
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            RentaRenFragmentInjector injector = (RentaRenFragmentInjector) generatedComponent();
            RentaRenFragment fragment = (RentaRenFragment) this;
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with the given message if an existing wrapper points at a different activity,
        // which stops the fragment being reused across hosts.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // createContextWrapper receives the original inflater and this fragment, so inflated views
        // get a wrapper tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
