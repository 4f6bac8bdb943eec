package com.dorratec.vega.regulate.cctfilm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps the context and runs member injection before the subclass uses injected
 * fields.
 */
public abstract class HiltCctFilmFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean contextCreated;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper once; later calls keep the first one.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.F();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Records whether the base context existed, so F can still return the wrapper after
            // detachment.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.F());
        }
    }

    @Override
    public ViewModelProvider.c_2 D() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b(this, super.D());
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
    public final dagger.hilt.android.internal.managers.FragmentComponentManager K() {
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


    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void Q0(Activity activity) {
        super.Q0(activity);
        // Reattaching to a different activity would leave the wrapper pointing at the old one, so
        // this is rejected.
        dagger.hilt.internal.Preconditions.d(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs after the context exists because x depends on the component manager.
        inject();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Runs member injection only once per fragment instance.
    public void inject() {
        // The flag is set before injecting, so a second attach callback does not inject again.
        if (!injected) {
            injected = true;
            ((CctFilmFragmentInjector) x()).injectCctFilmFragment((CctFilmFragment) this);
        }
    }

    @Override
    @androidx.annotation.CallSuper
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
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object x() {
        // Must be cast to CctFilmFragmentInjector in inject, so the component has to implement it.
        return K().x();
    }
}
