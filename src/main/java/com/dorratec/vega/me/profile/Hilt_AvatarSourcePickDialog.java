/*
 * Adds Hilt injection to AvatarSourcePickDialog, a BaseBottomDialogFragment. On attach it makes
 * one context wrapper, then injects the dialog once through AvatarSourcePickDialogComponent, which
 * it gets from a component manager created on first use. getContext, the layout inflater and the
 * default view model factory are all routed through Hilt helpers. The subclass must be
 * AvatarSourcePickDialog, because of the cast in injectIfNeeded.
 */
package com.dorratec.vega.me.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AvatarSourcePickDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context seen on the first attach. It stays fixed, because initContextWrapper
     * skips work once it is set.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the flag check at the same moment as the wrapper. If true, getContext keeps
     * returning the wrapper without a host context.
     */
    public boolean contextWrapperEnabled;
    /**
     * Volatile for the lock-free null check in componentManager().
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment helper receives the superclass's default factory and returns the factory
        // this dialog uses for its view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when the flag allows it
        if (super.getContext() == null && !contextWrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeat check inside the lock keeps a second thread that also saw null from
                // building another manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check fails with this message when the stored wrapper belongs to a different
        // activity. It passes when no wrapper exists yet or when the activity is the same.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Setting the flag first makes later attaches and the other onAttach overload skip
        // injection.
        if (!injected) {
            injected = true;
            ((AvatarSourcePickDialogComponent) generatedComponent()).inject((AvatarSourcePickDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper from the inflater and this dialog on every call, rather than
        // reusing componentContext.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first caller creates the manager.
        return componentManager().generatedComponent();
    }
}
