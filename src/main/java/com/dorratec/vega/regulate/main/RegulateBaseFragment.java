/*
 * Hilt base fragment that injects RegulateFragment when it attaches. injectIfNecessary builds one
 * context wrapper and reads the fallback flag. inject() then fetches the lazily built component
 * and fills the fragment once. getContext and onGetLayoutInflater hand out that wrapper, and the
 * view model factory is wrapped so Hilt-keyed view models can be built.
 */
package com.dorratec.vega.regulate.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

public abstract class RegulateBaseFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean useFallbackContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: only the first caller builds the manager
        // under componentLock, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void injectIfNecessary() {
        // The wrapper and flag are computed only on the first call that finds no wrapper.
        // super.getContext() is read here because this class's own getContext() would call back
        // into this method.
        if (contextWrapper == null) {
            Context context = super.getContext();

            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

            useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach this returns null. After attach it returns the cached wrapper, and it
        // keeps doing so after detach only when useFallbackContext was set true.
        if (super.getContext() == null && !useFallbackContext) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    public void inject() {
        // Setting the flag first turns repeat calls into no-ops, such as both onAttach overloads
        // running in one attach. The casts throw ClassCastException if this is not a
        // RegulateFragment.
        if (!injected) {
            injected = true;
            ((RegulateFragmentInjector) generatedComponent()).inject((RegulateFragment) this);
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise the
        // check fails with the given message rather than injecting again.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment rather than the plain
        // host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
