/*
 * Base class that hooks the preset option bottom dialog into Hilt. Attaching, through either
 * onAttach overload, first makes sure a component-aware ContextWrapper exists and then injects the
 * PresetOptionDialog subclass once through PresetOptionDialogInjector. From then on getContext,
 * layout inflation and the default view-model factory all use the wrapper or Hilt's factory. The
 * wrapper, the lazily built FragmentComponentManager and the injected flag are per-instance state,
 * set once and reused.
 */
package com.dorratec.vega.preset.all;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PresetOptionDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept. onAttach(Activity) uses its activity to detect a reattach to
     * a different host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Taken from the library flag together with the wrapper. When true, getContext returns the
     * wrapper even while the fragment's own context is null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the lock-free check in componentManager never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the inject call, so later attaches or reentrant calls do nothing.
     */
    public boolean injected = false;

    public Hilt_PresetOptionDialog() {
        super();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models in Hilt's key set come from Hilt and every
        // other class is built by the plain factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached, and with the fix active, this returns null instead of a wrapper around a
        // context that no longer exists.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first callers take the lock, and the inner check keeps
        // a second manager from being created in a race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects this dialog once through the generated entry point.
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((PresetOptionDialogInjector) generatedComponent()).inject((PresetOptionDialog) this);
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds on the first attach, when there is no wrapper yet, and on a reattach to the same
        // activity. A different activity fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs before injection, so getContext already yields the wrapper by the time injected
        // members exist.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Getting an inflater wrapped with the component ContextWrapper ensures that layout inflation
        // has the proper context, not just views created manually but also views from an XML.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
