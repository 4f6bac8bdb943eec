package com.dorratec.vega.upgrade.multiple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import g.K_2;

import rc.f_2;

public abstract class Hilt_MxDeviceUpgradeResultDialog<DataBinding extends ViewDataBinding> extends BaseDialogFragment<DataBinding> implements rc.d_2 {

    public ContextWrapper componentContext;
    public boolean contextWrapperReady;
    public volatile ic.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        // Builds the wrapper only once, so later calls keep the context captured at first attach.
        if (componentContext == null) {
            componentContext = new ic.p_2.a_2(super.F(), this);
            contextWrapperReady = dc.a_2.a(super.F());
        }
    }

    @Override
    public ViewModelProvider.Factory D() {
        // Wraps the default factory so that ViewModels can be built through Hilt's factory for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.D());
    }

    @Override
    public Context F() {
        // Returns null only when there is no base context and no wrapper has been prepared;
        // otherwise the Hilt wrapper is handed out instead of the raw context.
        if (super.F() == null && !contextWrapperReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
    @K_2
    @g.i_2
    public void Q0(Activity activity) {
        H = true;
        ContextWrapper contextWrapper = componentContext;
        // Fails when a retained fragment is attached to a different activity than its existing
        // wrapper was built on.
        f_2.d(
                contextWrapper == null || ic.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }


    @Override
    @g.i_2
    public void R0(Context context) {
        super.R0(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater d1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.d1(savedInstanceState);
        // Clones the inflater over the component wrapper so that views inflated here can reach the
        // fragment's bindings.
        return inflater.cloneInContext(
                new ic.p_2.a_2(inflater, this));
    }

    @Override
    public final ic.g_2 K() {
        // Lazily creates the component manager once, so every caller of K() shares the same
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second null check inside the lock stops two threads that both saw null from each
                // creating a manager; volatile makes the published instance visible to readers
                // that skip the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used by {@link #K()}.
     */
    public ic.g_2 createComponentManager() {
        return new ic.g_2(this);
    }

    public void injectIfNeeded() {
        // The flag is set before inject runs, so an attach path reached a second time does not
        // inject again.
        if (!injected) {
            injected = true;
            ((MxDeviceUpgradeResultDialogInjector) x())
                    .inject((MxDeviceUpgradeResultDialog) Hilt_MxDeviceUpgradeResultDialog.this);
        }
    }

    @Override
    public final Object x() {
        return K().x();
    }

}
