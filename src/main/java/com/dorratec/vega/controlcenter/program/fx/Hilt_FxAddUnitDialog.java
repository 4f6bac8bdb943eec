/*
 * Gives a data-binding bottom dialog fragment Hilt support. Its context and layout inflater are
 * wrapped with its component, the component is created lazily and only once, default view model
 * creation is routed through Hilt's factory, and injection runs once on attach. Each onAttach
 * overload builds the context wrapper before injectOnce requests the component, which must be an
 * FxAddUnitDialogComponent.
 */
package com.dorratec.vega.controlcenter.program.fx;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.vega.base.BaseBottomDialogFragment;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FxAddUnitDialog<DataBinding extends ViewDataBinding> extends BaseBottomDialogFragment<DataBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the stored wrapper after the parent context turns null;
     * when false, it returns null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that a reader outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call wraps; afterwards the first wrapper stays even if the parent context
     * changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Until a wrapper is built, hasParentContext is false, so a null parent context gives null
        // rather than a wrapper around null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is held only while the manager is still null, and the second check keeps two
        // threads from both creating one.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    @androidx.annotation.MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if this fragment was already wrapped for one activity and is now attached to
        // another.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the component is requested, so a second onAttach, through
            // either overload, does nothing here.
            injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            FxAddUnitDialogComponent component = (FxAddUnitDialogComponent) generatedComponent();
            FxAddUnitDialog dialog = (FxAddUnitDialog) this;
            component.getClass();
        }
    }
}
