/*
 * Base class for GroupEditDeviceFragment that connects it to Hilt. On attach it wraps the host
 * context and then injects fields once through the fragment component. The component manager is
 * created lazily under a lock and backs generatedComponent, which inject casts to the entry point.
 * getContext and onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views
 * reach the same component.
 */
package com.dorratec.vega.studio.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GroupEditDeviceFragment<DataBinding extends ViewDataBinding> extends BaseDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context the first time the wrapper is built. While it is false,
     * getContext returns null whenever the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so that fields are filled at most once per instance, even if attach runs
     * again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Built once from the base context and then kept. onAttach(Activity) compares its activity
     * with a newly attached one.
     */
    public ContextWrapper componentContext;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Without a base context there is nothing to wrap, unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached when a base context exists or the fix is disabled. Only the first such call
        // builds the wrapper.
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails here with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check. The injected flag stops a second injection when
        // both attach overloads run.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated from it can reach
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so if injection throws, the flag stays set and
            // later attaches do not retry.
            this.injected = true;
            ((GroupEditDeviceFragmentInjector) generatedComponent()).inject((GroupEditDeviceFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
