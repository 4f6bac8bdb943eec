package com.dorratec.vega.me.cloud;

import Va.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dc.a_2;

import g.K_2;
import g.i_2;

import ic.p_2;

import rc.d_2;
import rc.f_2;

public abstract class HiltCloudFragmentBase<DataBinding extends ViewDataBinding> extends g_2<DataBinding> implements d_2 {
    public ContextWrapper componentContext;
    public volatile ic.g_2 componentManager;
    public final Object componentLock;
    public boolean contextInjected;
    public boolean injected;

    public HiltCloudFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapping context only on first call, so later calls reuse the same wrapper.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            Context context = super.F();
            this.componentContext = new p_2.a_2(context, this);
            this.contextInjected = a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Not attached yet: report no context unless the context fix is disabled
        if (super.F() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final ic.g_2 K() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists.
        if (this.componentManager == null) {
            Object obj = this.componentLock;

            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @i_2
    @K_2
    public void Q0(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a second attach brings a different activity than the one already wrapped; a
        // first attach has no wrapper yet and always passes.
        f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must exist before inject so injected members can see the wrapped context.
        this.initializeContext();
        this.inject();
    }

    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    @Override
    @i_2
    public void R0(Context context) {
        super.R0(context);
        this.initializeContext();
        this.inject();
    }

    public void inject() {
        // The flag is set before injecting, so both attach callbacks together still inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((CloudServiceFragmentInjector)this.x()).injectCloudServiceFragment((CloudServiceFragment) this);
        }

    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        LayoutInflater layoutInflater = U(bundle);
        // The cloned inflater uses the wrapped context so views inflated by this fragment resolve
        // through the same component.
        return layoutInflater.cloneInContext(new p_2.a_2(layoutInflater, this));
    }

    @Override
    public final Object x() {
        return this.K().x();
    }
}
