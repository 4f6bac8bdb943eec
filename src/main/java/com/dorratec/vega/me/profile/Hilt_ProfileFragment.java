/*
 * Lets Hilt inject ProfileFragment, which builds on BaseFragment. The first attach wraps the host
 * context and injects the fragment once through ProfileFragmentComponent, which comes from a
 * component manager created lazily under a lock. getContext returns the stored wrapper, the
 * inflater is cloned with a fresh wrapper, and view model creation goes through Hilt's fragment
 * factory helper. injectIfNeeded casts to ProfileFragment, so that must be the concrete class.
 */
package com.dorratec.vega.me.profile;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProfileFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created from the host context during the first attach and then reused, even if the fragment
     * later attaches again.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded together with componentContext. When true, getContext returns the wrapper even
     * while the host context is null.
     */
    public boolean contextWrapperEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so each instance is injected at most once.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory into Hilt's helper, which returns the factory
        // used for this fragment's view models.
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
                if (componentManager == null) {
                    // Reached only when both the lock-free check and the locked check saw null, so
                    // only one manager is ever stored.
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
        // A wrapper tied to another activity means a retained fragment has moved hosts, and the
        // check fails with this message. A first attach or the same activity passes.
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
        if (!injected) {
            // Because the flag flips first, a second onAttach overload or a later reattach does
            // not inject again.
            injected = true;
            ((ProfileFragmentComponent) generatedComponent()).inject((ProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Takes the inflater from super.onGetLayoutInflater(bundle), not from super.d1, then wraps it with this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone gets a wrapper made from the inflater and this fragment, so views inflated
        // with it use that wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), which builds the manager on first use.
        return componentManager().generatedComponent();
    }
}
