/*
 * Hilt base class for MelnoZaFragment that supplies a wrapped context, a Hilt view-model factory
 * and an inflater tied to the fragment's component. It also injects the fragment when it is
 * attached. Both onAttach overloads first build the context wrapper and then call inject. inject
 * asks the lazily built component manager for the generated component, casts it to
 * MelnoZaFragmentComponent and injects the fragment through it. The injected flag makes later
 * attach calls skip injection, and the wrapper is built once and then reused.
 */
package com.dorratec.vega.regulate.melnoza;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context and injects itself once into the MelnoZaFragment component.
 */
public abstract class InjectableMelnoZaFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once in ensureContext from the host context. getContext returns this same wrapper on
     * every later call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. When true, getContext skips its null
     * check on the host context.
     */
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards the slow path of componentManager so that two threads cannot each build their own
     * manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    private void ensureContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the host context has
        // changed, and onAttach(Activity) checks for that case.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, the host context is null. Unless the flag disables this check, the method
        // returns null here instead of building a wrapper from that null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment was attached earlier to a different activity. The activity found
        // through the stored wrapper must be the activity passed in now.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the injection runs, so a second attach returns early.
        this.injected = true;
        ((MelnoZaFragmentComponent) generatedComponent()).inject((MelnoZaFragment) this);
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
        // Clones the inflater into a Hilt context wrapper so that views inflated here can reach
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
