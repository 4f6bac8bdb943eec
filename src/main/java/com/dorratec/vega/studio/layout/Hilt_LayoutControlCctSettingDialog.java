/*
 * Base class that connects LayoutControlCctSettingDialog, a BaseBottomDialogFragment, to Hilt
 * injection. Attaching builds a Hilt context wrapper once, then injects the dialog a single time
 * through injectDialog on a lazily created fragment component. getContext and onGetLayoutInflater
 * return that wrapped context. View models are resolved through Hilt's default factory.
 */
package com.dorratec.vega.studio.layout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LayoutControlCctSettingDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wraps the first base context seen and is reused for every later getContext call; nothing
     * here clears it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Created under componentLock; volatile makes the unlocked null check in componentManager()
     * safe to read.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix's flag, read in getContext to decide whether a detached dialog
     * returns null or the old wrapper.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    public Hilt_LayoutControlCctSettingDialog() {
    }

    /**
     * Does nothing once a wrapper exists, so repeated attaches keep the original.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt are built injected; any others go to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, null is returned so the dialog does not use a
        // wrapper from an earlier attach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so only one manager is ever built even if two threads call this
        // together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, from componentManager(); subclasses can override it to supply another
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Marked before the call, so reaching onAttach through both overloads injects once, and a
        // failed injection is not tried again.
        injected = true;
        ((LayoutControlCctSettingDialogInjector) generatedComponent()).injectDialog((LayoutControlCctSettingDialog) this);
    }

    @Override
    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to another activity throws IllegalStateException rather than keep members
        // injected for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a Hilt context that is backed by the dialog's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the manager on first use, which inject() triggers during attach.
        return componentManager().generatedComponent();
    }
}
