/*
 * Hooks a data-binding bottom dialog fragment into Hilt's fragment component. Both onAttach
 * overloads run initContext, which wraps the host context a single time, and then injectIfNeeded,
 * which fetches the component from the lazily created FragmentComponentManager. getContext returns
 * the wrapped context, the cloned layout inflater is bound to it, and Hilt's factory takes over
 * default ViewModel creation.
 */
package com.dorratec.vega.studio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ResetStudioDialogFragment<DataBinding extends androidx.databinding.ViewDataBinding>
        extends BaseBottomDialogFragment<DataBinding>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean disableGetContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context as the wrapper; getContext uses it to decide whether
            // to return null after detach.
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles ViewModels it has bindings for and falls back to the superclass
        // factory for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus a second check inside componentLock means at most one manager is
        // created per fragment, even under concurrent calls.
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

    public void injectIfNeeded() {
        if (!injected) {
            // Flagged first, so the second pass caused by the superclass onAttach(Context) calling
            // onAttach(Activity) skips this block, and a failing resolve is never retried.
            injected = true;
            // Nothing is injected into this fragment; only the component is resolved and checked.
            ResetStudioDialogFragmentComponent component = (ResetStudioDialogFragmentComponent) generatedComponent();
            ResetStudioDialogFragment fragment = (ResetStudioDialogFragment) this;
            component.getClass();
        }
    }

    @androidx.annotation.MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity while a wrapper from an earlier attach is
        // still held.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context rather than the raw one the
        // superclass used.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
