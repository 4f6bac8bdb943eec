/*
 * Adds Hilt support to a data-binding fragment. It wraps the fragment's context and layout
 * inflater with its component, builds that component lazily and only once, routes default view
 * model creation through Hilt's factory and injects once on attach. Each onAttach overload builds
 * the context wrapper before injectOnce first asks for the component.
 */
package com.dorratec.vega.controlcenter.program;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context with the Hilt component and triggers injection on attach.
 */
public abstract class HiltFxProgramFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and kept for the fragment's life; onAttach(Activity)
     * compares its activity with each later host.
     */
    public ContextWrapper contextWrapper;
    /**
     * When false, getContext returns null whenever the parent context is null; when true, it
     * returns the stored wrapper instead.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so injectOnce does its work at most once even when both
     * onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Wraps the parent context only once; later calls keep the first wrapper even if super.getContext()
     * changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models bound in Hilt's map are built by
        // it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, hasParentContext is still false, so a null parent context returns null
        // without building a wrapper. After attach, a detached fragment gets null or the old
        // wrapper depending on the flag read in ensureContextWrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null; the inner check stops a second
        // thread from creating another one.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, that is, when the same
        // fragment instance is attached to a second host.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            FxProgramFragmentInjector injector = (FxProgramFragmentInjector) generatedComponent();
            FxProgramFragment fragment = (FxProgramFragment) this;
            injector.getClass();
        }
    }
}
