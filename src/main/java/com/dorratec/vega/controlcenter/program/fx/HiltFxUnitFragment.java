package com.dorratec.vega.controlcenter.program.fx;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for FxUnitFragment: it wraps the context, owns the component manager and injects once
 * on attach.
 */
public abstract class HiltFxUnitFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile ic.g_2 componentManager;
    public boolean injected = false;
    public boolean usesHiltContext;

    /**
     * Wraps the host context only once; later calls keep the first wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.F(), this);
            this.usesHiltContext = dc.a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Returns null only while the fragment is detached and not on a Hilt context.
        if (super.F() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Double-checked lazy creation; the volatile field and the lock ensure only one manager is
     * ever built.
     */
    @Override
    public final ic.g_2 K() {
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
    @g.K_2
    @CallSuper
    public void Q0(Activity activity) {
        // Sets the attached flag directly and checks that the activity did not change between
        // attaches.
        this.H = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when a retained fragment is attached to another activity.
        rc.f_2.d(contextWrapper == null || ic.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    @Override
    @CallSuper
    public void R0(Context context) {
        super.R0(context);
        ensureContextWrapper();
        // Injection runs on either attach path, and the injected flag makes the second call do
        // nothing.
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException if the component does not implement
            // FxUnitFragmentComponent.
            FxUnitFragmentComponent component = (FxUnitFragmentComponent) x();
            FxUnitFragment fragment = (FxUnitFragment) this;
            // Nothing to inject; this only checks that the component is non-null.
            component.getClass();
        }
    }

    @Override
    public LayoutInflater d1(Bundle bundle) {
        LayoutInflater inflater = U(bundle);
        // Inflated views get a context that can reach this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object x() {
        return K().x();
    }
}
