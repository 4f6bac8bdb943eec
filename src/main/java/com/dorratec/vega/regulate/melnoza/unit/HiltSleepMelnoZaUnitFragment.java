/*
 * Base fragment that gives SleepMelnoZaUnitFragment Hilt injection. On attach it wraps the host
 * context, creates a FragmentComponentManager on demand and injects the concrete fragment through
 * SleepMelnoZaUnitComponent. The context, layout inflater and default view model factory it
 * exposes all resolve from that component. The wrapper, manager and injected flag persist across
 * calls. Injected fields are only set once onAttach has run.
 */
package com.dorratec.vega.regulate.melnoza.unit;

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

public abstract class HiltSleepMelnoZaUnitFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Assigned once by initContext and reused. Non-null means the fragment was attached before.
     */
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Yields null only before the wrapper exists. With the FragmentGetContextFix flag disabled
        // (contextChecked true), the old wrapper is returned even after the base context becomes
        // null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called only from componentManager(), once. It can be overridden to supply a different
     * manager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking. Once the volatile field is set, no lock is taken; before that,
        // the recheck under componentLock keeps the manager single.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-registered view models are created with their
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fail when attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper survives re-attach, so this call then changes nothing. The check above
        // enforces a same-activity re-attach.
        initContext();
        injectFragment();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    public void injectFragment() {
        // Flag first, then inject, so either onAttach path injects just once. It is never reset,
        // so later attaches reuse the first values.
        if (!injected) {
            injected = true;
            ((SleepMelnoZaUnitComponent) generatedComponent()).inject((SleepMelnoZaUnitFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so inflated views can be injected from
        // this component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
