/*
 * Gives the layout fragment Hilt support by wrapping its context and layout inflater in Hilt
 * context wrappers. It builds one fragment component manager on first use and injects the fragment
 * once on attach. Each onAttach overload calls initContext before inject, so the wrapper exists
 * before members are injected. View models requested through the default factory go through Hilt's
 * fragment factory.
 */
package com.dorratec.vega.controlcenter.program.layout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<DataBinding extends androidx.databinding.ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContext and then reused; its base is whatever super.getContext()
     * returned at that moment.
     */
    public ContextWrapper hiltContext;

    /**
     * Force the context to initialize.
     */
    private void initContext() {
        // The null check makes this idempotent, so later getContext or onAttach calls keep the
        // first wrapper and the first flag value.
        if (hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Stays false until initContext runs, so before the first attach getContext returns null
     * whenever the base context is null.
     */
    public boolean disableContextFix;

    /**
     * Volatile so that the unlocked first read in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Before attaching, no context is handed out unless the context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        } else {
            this.initContext();
            return hiltContext;
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This guards against the case where onAttach is called multiple times with different parent contexts.
        ContextWrapper wrapper = this.hiltContext;
        // Only a repeat attach is checked: the existing wrapper must still resolve to the same
        // activity, otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initContext();
        this.inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper lets views inflated for this fragment reach its
        // component.
        return v.cloneInContext(FragmentComponentManager.createContextWrapper(v, this));
    }

    public boolean injected = false;

    public void inject() {
        // The flag makes injection run only once, even though both onAttach overloads call this.
        // The casts mean only an FxLayoutFragment instance gets through.
        if (!this.injected) {
            this.injected = true;
            ((FxLayoutFragmentInjector) this.generatedComponent()).injectFragment((FxLayoutFragment) this);
        }
    }
}
