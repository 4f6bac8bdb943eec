/*
 * Adds Hilt wiring to a data-binding fragment that must be a BindSetAccountFragment at runtime. On
 * attach, initializeContextWrapper creates a Hilt context wrapper and injectOnce then passes the
 * fragment to BindSetAccountFragmentComponent, obtained from the lazily built componentManager.
 * getContext returns the wrapper, onGetLayoutInflater clones the inflater into one, and the
 * default view-model factory is wrapped by Hilt.
 */
package com.dorratec.vega.me.account.set;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BindSetAccountHiltBaseFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so callers that skip the lock in componentManager still see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag only when the wrapper is first built; false before that.
     */
    public boolean disableGetContextFix;
    /**
     * Set before any component work, so a failure during lookup or injection is not retried on a
     * later attach.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: before any attach the base context is null and the flag false, so null is
        // returned; with the flag true the wrapper is already built and comes back even when
        // detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        // Marks the base lifecycle call as done.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = false;
        // A missing wrapper means first attach and passes; otherwise the wrapper's activity must
        // equal the one attaching.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        // Fails with this message when the fragment is attached again to a different activity.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Same two steps as the Activity overload; their guards make the second call during one
        // attach a no-op.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper around its context for every view this
        // fragment inflates.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // ClassCastException here unless the component implements
            // BindSetAccountFragmentComponent; the next cast needs this to be a
            // BindSetAccountFragment.
            BindSetAccountFragmentComponent bindSetAccountFragmentComponent = (BindSetAccountFragmentComponent) generatedComponent();
            BindSetAccountFragment bindSetAccountFragment = (BindSetAccountFragment) this;
            // fails fast when no component is available
            bindSetAccountFragmentComponent.getClass();
            // Hands the fragment to the generated component, which fills its injected members.
            bindSetAccountFragmentComponent.injectBindSetAccountFragment(bindSetAccountFragment);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so racing threads cannot create two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
