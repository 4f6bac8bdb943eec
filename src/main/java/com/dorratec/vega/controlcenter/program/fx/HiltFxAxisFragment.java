/*
 * Hilt base fragment that wraps the host context, creates the fragment's Dagger component on first
 * use and runs injection at most once per instance. Either onAttach overload first builds the
 * context wrapper and then calls inject, which fetches the component through componentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups from views resolve
 * against this fragment's component. The default view-model factory is replaced by Hilt's fragment
 * factory. The concrete subclass must be an FxAxisFragment, and the component must implement
 * FxAxisFragmentInjector, or the casts in inject throw.
 */
package com.dorratec.vega.controlcenter.program.fx;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltFxAxisFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and then kept. It stays null until a base context is
     * first available.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first null check in componentManager sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set before the component is fetched, so a second onAttach call (both overloads may run for
     * one attach) does not inject again.
     */
    public boolean injected = false;
    /**
     * Read once, with the first wrapper, from Hilt's FragmentGetContextFix flag. When true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean usesHiltContext;

    /**
     * Builds the wrapper only while none exists. Later calls change neither field, so a reattach
     * reuses the first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and falls back to the superclass factory for
        // other types.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless usesHiltContext is true, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @androidx.annotation.MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to another activity, meaning the instance was
        // reattached elsewhere; a first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Overridable hook, called at most once, under componentLock.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FxAxisFragmentInjector injector = (FxAxisFragmentInjector) generatedComponent();
            FxAxisFragment fragment = (FxAxisFragment) this;
            // Nothing to inject; this only checks that the component is non-null.
            injector.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a context wrapped around itself, so inflated views can
        // reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first call, then asks it for the component.
        return componentManager().generatedComponent();
    }
}
