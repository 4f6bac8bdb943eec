package com.dorratec.vega.studio.layout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dc.a_2;

import ic.g_2;
import ic.p_2;

import rc.f_2;

import base.BaseFragment;

/**
 * Wraps the host context and performs member injection once per instance for
 * LayoutControlFragment.
 */
public abstract class HiltLayoutControlFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements rc.d_2 {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean contextInitialized;
    public boolean injected = false;

    public HiltLayoutControlFragmentBase() {
    }

    private void initContextWrapper() {
        // Built only once. Later attaches reuse the same wrapper, so the Activity it wraps must
        // not change.
        if (contextWrapper == null) {
            Context context = super.F();
            contextWrapper = new p_2.a_2(context, this);
            contextInitialized = a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Returns null only before any attach has happened. After the first attach, the wrapper is
        // returned even if the base context is gone.
        if (super.F() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final g_2 K() {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads without taking the lock on every call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        // Guards against injecting twice, since both attach overloads can reach this method.
        if (injected) {
            return;
        }
        // Set before injecting, so a re-entrant call during injection returns early.
        injected = true;
        ((LayoutControlFragmentInjector) x()).injectFragment((LayoutControlFragment) this);
    }

    @Override
    @g.K_2
    @g.i_2
    public void Q0(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a second attach brings a different Activity than the one the existing wrapper
        // holds.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @g.i_2
    public void R0(Context context) {
        super.R0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        // Unlike the dialog base, this gets its inflater from U(bundle) rather than super.d1.
        LayoutInflater inflater = U(bundle);
        return inflater.cloneInContext(new p_2.a_2(inflater, this));
    }

    @Override
    public final Object x() {
        return K().x();
    }
}
