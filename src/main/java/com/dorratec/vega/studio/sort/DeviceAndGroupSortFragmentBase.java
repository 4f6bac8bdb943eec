package com.dorratec.vega.studio.sort;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import g.K_2;
import g.i_2;

/**
 * Hilt plumbing for the sort fragment: wraps the context, owns the component manager and injects
 * once.
 */
public abstract class DeviceAndGroupSortFragmentBase<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements rc.d_2 {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public volatile ic.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    @K_2
    @i_2
    public void Q0(Activity activity) {
        // Reattaching to a different activity is rejected, because the wrapper keeps the first
        // context.
        H = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        if (contextWrapper != null && ic.g_2.d(contextWrapper) != activity) {
            sameContext = false;
        }
        rc.f_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must be wrapped before injection so the component sees the wrapper.
        initializeContext();
        inject();
    }

    @Override
    @i_2
    public void R0(Context context) {
        super.R0(context);
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            // Created only once; later attaches reuse this wrapper instead of replacing it.
            this.contextWrapper = new ic.p_2.a_2(super.F(), this);
            this.disableGetContextFix = dc.a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Returns null while detached unless the fix flag allows the stale wrapper to be returned.
        if (super.F() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ic.g_2 K() {
        // Double-checked locking: the volatile field plus the lock ensure a single manager under
        // concurrent access.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object x() {
        return K().x();
    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        LayoutInflater inflater = U(bundle);
        // The inflater is cloned with a wrapped context so inflated views can reach the fragment's
        // component.
        return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
    }

    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    public void inject() {
        // The flag makes injection run at most once, even though both attach paths call it.
        if (!this.injected) {
            this.injected = true;
            DeviceAndGroupSortComponent deviceAndGroupSortComponent = (DeviceAndGroupSortComponent) x();
            DeviceAndGroupSortFragment fragment = (DeviceAndGroupSortFragment) this;
            // Fails fast when the generated component is missing.
            deviceAndGroupSortComponent.getClass();
        }
    }
}
