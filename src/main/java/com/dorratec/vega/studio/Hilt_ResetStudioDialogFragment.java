package com.dorratec.vega.studio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.D0_2;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import g.i_2;

import ic.g_2;

import rc.d_2;

/**
 * Base for ResetStudioDialogFragment on the bottom-dialog base; it repeats the lazy component,
 * context wrapping and one-time injection steps.
 */
public abstract class Hilt_ResetStudioDialogFragment<DataBinding extends androidx.databinding.C_2>
        extends BaseBottomDialogFragment<DataBinding>
        implements d_2 {
    public ContextWrapper contextWrapper;

    public boolean disableGetContext;

    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls change nothing.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ic.p_2.a_2(super.F(), this);
            disableGetContext = dc.a_2.a(super.F());
        }
    }

    @Override
    public D0_2.c_2 D() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.D());
    }

    @Override
    public Context F() {
        // With no base context and the flag unset, this returns null instead of a wrapper.
        if (super.F() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final g_2 K() {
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

    /**
     * The flag is set first, so a lookup that throws is not repeated on a later attach.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component is resolved and checked.
            ResetStudioDialogFragmentComponent component = (ResetStudioDialogFragmentComponent) x();
            ResetStudioDialogFragment fragment = (ResetStudioDialogFragment) this;
            // Throws NullPointerException when the component lookup returned null.
            component.getClass();
        }
    }

    @g.K_2
    @i_2
    @Override
    public void Q0(Activity activity) {
        // Sets the field itself instead of calling super.Q0, then runs the same init and inject
        // steps as R0.
        H = true;
        // Rejects reattaching to a different activity once a wrapper already exists.
        rc.f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @i_2
    @Override
    public void R0(Context context) {
        super.R0(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater d1(Bundle savedInstanceState) {
        // Starts from the superclass inflater and returns a clone bound to a wrapper around it.
        LayoutInflater inflater = super.d1(savedInstanceState);
        return inflater.cloneInContext(new ic.p_2.a_2(inflater, this));
    }

    @Override
    public final Object x() {
        return K().x();
    }
}
