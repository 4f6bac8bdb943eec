package com.dorratec.vega.regulate.cctmatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.C_2;
import androidx.lifecycle.D0_2;

import app.regulate.ColorAnalysisFragment;

import g.K_2;

import ic.p_2;

/**
 * Base fragment that wraps the context and runs member injection before the subclass uses injected
 * fields.
 */
public abstract class HiltCctMatchFragment<DataBinding extends C_2> extends ColorAnalysisFragment<DataBinding> implements rc.d_2 {
    public ContextWrapper contextWrapper;

    public boolean contextCreated;

    public volatile ic.g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper once; later calls keep the first one.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.F();
            contextWrapper = new p_2.a_2(context, this);
            // Records whether the base context existed, so F can still return the wrapper after
            // detachment.
            contextCreated = dc.a_2.a(super.F());
        }
    }

    @Override
    public D0_2.c_2 D() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.D());
    }

    @Override
    public Context F() {
        // Before attachment there is no base context and no wrapper yet, so null is returned.
        if (super.F() == null && !contextCreated) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ic.g_2 K() {
        // Double-checked locking; componentManager is volatile so the second check sees the other
        // thread's write.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    // Runs member injection only once per fragment instance.
    public void inject() {
        if (!injected) {
            injected = true;
            ((CctMatchFragmentInjector) x()).injectCctMatchFragment((CctMatchFragment) this);
        }
    }

    @Override
    @K_2
    @g.i_2
    public void Q0(Activity activity) {
        super.Q0(activity);
        // Reattaching to a different activity would leave the wrapper pointing at the old one, so
        // this is rejected.
        rc.f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs after the context exists because x depends on the component manager.
        inject();
    }

    @Override
    @g.i_2
    public void R0(Context context) {
        // Both attach callbacks lead here; the injected flag keeps injection to a single run.
        super.R0(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater d1(Bundle savedInstanceState) {
        LayoutInflater inflater = U(savedInstanceState);
                // The inflater is cloned with a wrapper so inflated views see this fragment's
                // context.
                return inflater.cloneInContext(new p_2.a_2(inflater, this));
    }

    @Override
    public final Object x() {
        // Must be cast to CctMatchFragmentInjector in inject, so the component has to implement
        // it.
        return K().x();
    }
}
