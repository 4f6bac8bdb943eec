package com.dorratec.vega.me.profile;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dc.a_2;

import g.K_2;
import g.i_2;

import ic.g_2;
import ic.p_2;

import rc.d_2;

/**
 * Profile fragment base that wraps the context, creates its component manager lazily and injects
 * the fragment once.
 */
public abstract class Hilt_ProfileFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements d_2 {
    public ContextWrapper componentContext;
    public boolean contextWrapperEnabled;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            // Only the first call builds the wrapper; the attach check compares later activities
            // with it.
            componentContext = new p_2.a_2(super.F(), this);
            contextWrapperEnabled = a_2.a(super.F());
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
        // Double-checked locking with a volatile field keeps the manager single per fragment.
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
        // Attach must always resolve to the activity held in the existing wrapper.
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
            // Set before injecting so repeated attach callbacks inject only once.
            injected = true;
            ((ProfileFragmentComponent) x()).inject((ProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        // Takes the inflater from U(bundle), not from super.d1, then wraps it with this fragment.
        LayoutInflater inflater = U(bundle);
        return inflater.cloneInContext(new p_2.a_2(inflater, this));
    }

    @Override
    public final Object x() {
        return K().x();
    }
}
