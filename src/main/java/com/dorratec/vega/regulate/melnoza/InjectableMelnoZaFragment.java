package com.dorratec.vega.regulate.melnoza;

import Va.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.C_2;
import androidx.lifecycle.D0_2;

import g.K_2;

import ic.p_2;

/**
 * Base fragment that wraps its context and injects itself once into the MelnoZaFragment component.
 */
public abstract class InjectableMelnoZaFragment<DataBinding extends C_2> extends g_2<DataBinding> implements rc.d_2 {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile ic.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built only once; later calls reuse the wrapper so every caller sees the same context.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new p_2.a_2(super.F(), this);
            disableGetContextFix = dc.a_2.a(super.F());
        }
    }

    @Override
    public D0_2.c_2 D() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.D());
    }

    @Override
    public Context F() {
        // With no host context and the fix flag off, null is returned instead of a wrapper around
        // a null base.
        if (super.F() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final Object x() {
        // Delegates to the lazily created component manager, so the first call may create it.
        return K().x();
    }

    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ic.g_2 K() {
        // The field is volatile, so the unlocked first read is valid, and the lock is taken only
        // while the manager is unset.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @K_2
    @g.i_2
    public void Q0(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, which happens if the
        // fragment is reattached after being retained.
        rc.f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public void inject() {
        // Both attach callbacks call this, and the flag keeps injection to a single run per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MelnoZaFragmentComponent) x()).inject((MelnoZaFragment) this);
    }

    @Override
    @g.i_2
    public void R0(Context context) {
        // Super runs first so the base context exists before the wrapper reads it.
        super.R0(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater d1(Bundle savedInstanceState) {
        LayoutInflater inflater = U(savedInstanceState);
        // The cloned inflater carries the wrapped context, so inflated views see this fragment.
        return inflater.cloneInContext(new p_2.a_2(inflater, this));
    }
}
