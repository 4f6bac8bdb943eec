/*
 * Base fragment that connects CctFilmFragment to Hilt. When the fragment attaches, it wraps the
 * host context once and then injects members once through the fragment component. The component
 * manager is created lazily and backs both generatedComponent() and injection. getContext() and
 * onGetLayoutInflater() hand out Hilt-aware context wrappers. View models created through the
 * default factory go through Hilt's fragment factory, which wraps the superclass factory.
 */
package com.dorratec.vega.regulate.cctfilm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCctFilmFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextCreated;

    /**
     * The field is volatile so the double-checked locking in componentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the base context current at that moment. Later attaches
     * keep the first wrapper.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix flag says the old wrapper should
        // stay.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reuse across activities fails here. A second attach is accepted only when the existing
        // wrapper resolves to this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Runs member injection only once per fragment instance.
    public void inject() {
        // The flag is set before the injector is called, so a repeat call from either onAttach
        // overload skips injection.
        if (!injected) {
            injected = true;
            ((CctFilmFragmentInjector) generatedComponent()).injectCctFilmFragment((CctFilmFragment) this);
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Clones the inflater around a Hilt wrapper, so views inflated for this fragment
                // resolve against the fragment's component.
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
