/*
 * Base fragment that connects a CloudServiceFragment to Hilt's fragment component. On attach it
 * wraps the host context once, creates the component manager lazily under a lock, and then injects
 * the fragment through CloudServiceFragmentInjector. getContext and onGetLayoutInflater hand out
 * wrapped contexts so that lookups and inflated views reach the component. The default ViewModel
 * factory is routed through Hilt's fragment factory. inject casts this to CloudServiceFragment, so
 * a subclass of any other type fails there with a ClassCastException.
 */
package com.dorratec.vega.me.cloud;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCloudFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper built from the attached context. It is null until initializeContext runs, and
     * onAttach(Activity) compares its activity with the new one.
     */
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Lets the component inject this fragment at most once, even though both onAttach overloads
     * call inject.
     */
    public boolean injected;

    public HiltCloudFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only when none exists, so a later attach reuses the first wrapper and
     * flag.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels known to Hilt are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the context fix is disabled
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so concurrent callers create only one manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;

            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists and belongs to a different activity, because the
        // wrapper and component stay tied to the first one.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so a second onAttach skips injection.
            this.injected = true;
            ((CloudServiceFragmentInjector)this.generatedComponent()).injectCloudServiceFragment((CloudServiceFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper around the original inflater, so views inflated through it
        // can reach the fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
