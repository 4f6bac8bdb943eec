/*
 * Base class that gives MxDeviceUpgradeResultDialog Hilt injection. Both onAttach overloads wrap
 * the host context through initializeComponentContext and then call injectIfNeeded. That method
 * reaches the MxDeviceUpgradeResultDialogInjector entry point through the shared component
 * manager. The wrapped context is also what getContext returns and what onGetLayoutInflater clones
 * its inflater with. getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory.
 */
package com.dorratec.vega.upgrade.multiple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MxDeviceUpgradeResultDialog<DataBinding extends ViewDataBinding> extends BaseDialogFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    public boolean contextWrapperReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first injection, so members are not injected twice even if onAttach
     * runs again.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built once and never replaced, so a later base context is ignored.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this library flag is true, getContext keeps returning the wrapper even after
            // the base context goes null.
            contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws if this dialog was already wrapped for one activity and is now attached to
        // another, which is what happens when a fragment instance is retained.
        Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }


    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lazily creates the component manager once, so every caller of componentManager() shares the same
        // instance.
        if (componentManager == null) {
            // The volatile read outside the lock is cheap, and the repeated null check inside
            // stops two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used by {@link #componentManager()}.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before calling inject, so a nested or repeated call does not inject again.
            injected = true;
            ((MxDeviceUpgradeResultDialogInjector) generatedComponent())
                    .inject((MxDeviceUpgradeResultDialog) Hilt_MxDeviceUpgradeResultDialog.this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

}
