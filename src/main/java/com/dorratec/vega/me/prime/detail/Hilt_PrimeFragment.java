package com.dorratec.vega.me.prime.detail;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import g.K_2;
import g.i_2;

import ic.g_2;
import ic.p_2;

import rc.d_2;

/**
 * Holds the component context, the component manager and the injection flag for the fragment, and
 * injects it once on first attach.
 */
public abstract class Hilt_PrimeFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements d_2 {
    public ContextWrapper componentContext;
    public boolean contextWrapperEnabled;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            // Created at most once; later attaches reuse this wrapper, which is what the
            // retained-fragment check compares against.
            componentContext = new p_2.a_2(super.F(), this);
            contextWrapperEnabled = dc.a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Without a host context the wrapper is only handed out when the flag allows it
        if (super.F() == null && !contextWrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final g_2 K() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @i_2
    @K_2
    public void Q0(Activity activity) {
        // Set directly rather than through super, so the base attach step runs only here.
        H = true;
        ContextWrapper contextWrapper = componentContext;
        // A second attach must resolve to the same activity as the first; a retained fragment
        // reattached elsewhere fails here.
        rc.f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    @i_2
    public void R0(Context context) {
        super.R0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so re-entry from a second attach callback never injects twice.
            injected = true;
            ((PrimeFragmentComponent) x()).inject((PrimeFragment) this);
        }
    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        // The inflater is re-cloned around this fragment so views it inflates see the component
        // context.
        LayoutInflater inflater = U(bundle);
        return inflater.cloneInContext(new p_2.a_2(inflater, this));
    }

    @Override
    public final Object x() {
        return K().x();
    }
}
