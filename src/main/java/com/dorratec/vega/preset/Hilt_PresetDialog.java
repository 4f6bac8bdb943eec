/*
 * Base class that hooks the preset bottom dialog into Hilt. It wraps the fragment's context in a
 * component-aware ContextWrapper, builds a FragmentComponentManager on first use, and injects the
 * PresetDialog subclass once when it attaches. Both onAttach overloads run the same steps, wrapper
 * first and injection second. After that, getContext, onGetLayoutInflater and the view-model
 * factory hand out the wrapped context or the Hilt factory instead of the plain ones. The
 * contextWrapper, componentManager and injected fields are set once and then reused for the life
 * of the instance.
 */
package com.dorratec.vega.preset;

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

public abstract class Hilt_PresetDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Built on first need and never cleared here, so after the first attach it still points at the
     * first host, which onAttach(Activity) compares against.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the library flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the host context has become null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so a repeated attach or a reentrant call skips injection.
     */
    public boolean injected = false;

    public Hilt_PresetDialog() {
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
        // Hilt builds view models registered in its key set, and any other class falls back to the
        // factory that super would have returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports no context rather than a stale wrapper.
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
        // Double-checked locking: the cheap volatile read covers the common path, and the second
        // check under the lock stops two threads from each creating a manager.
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
            ((PresetDialogInjector) generatedComponent()).inject((PresetDialog) this);
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity. A fragment reattached to a different activity fails with the
        // message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is made before injection, so getContext already returns it by the time
        // injected members exist.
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
