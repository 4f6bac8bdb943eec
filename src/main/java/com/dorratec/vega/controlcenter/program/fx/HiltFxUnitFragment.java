/*
 * Hilt base fragment that wraps the host context, creates the fragment's Dagger component on first
 * use and marks injection done once per instance. Each onAttach overload builds the wrapper before
 * calling inject, which gets the component through componentManager. getContext and
 * onGetLayoutInflater supply wrapped contexts, so views reach this fragment's component. Hilt's
 * fragment factory replaces the default view-model factory. The concrete subclass must be an
 * FxUnitFragment, and the component must implement FxUnitFragmentComponent, or the casts in inject
 * throw.
 */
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

public abstract class HiltFxUnitFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by ensureContextWrapper and reused afterwards. It stays null until a base
     * context has been seen.
     */
    public ContextWrapper contextWrapper;
    /**
     * Lock object used only to create componentManager once.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that readers outside the lock see a fully built manager after the unlocked
     * check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Flipped before the component lookup, so the two onAttach overloads, which may both run,
     * inject only once.
     */
    public boolean injected = false;
    /**
     * Taken once from Hilt's FragmentGetContextFix flag when the wrapper is built. When true,
     * getContext still returns the wrapper after detaching.
     */
    public boolean usesHiltContext;

    /**
     * Both fields are set only on the first call with no wrapper; later calls, including after a
     * reattach, keep the original wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory; Hilt-managed view models come from Hilt, and other types
        // fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With a null base context, null is returned unless usesHiltContext is true, in which case
        // the existing wrapper is returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager is set, and the
        // inner check keeps racing threads from creating two.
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
    @androidx.annotation.MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity than the one the existing wrapper was built
        // for; the first attach passes because the wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Overridable hook, run at most once, while componentLock is held.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FxUnitFragmentComponent component = (FxUnitFragmentComponent) generatedComponent();
            FxUnitFragment fragment = (FxUnitFragment) this;
            // Nothing to inject; this only checks that the component is non-null.
            component.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped around the inflater itself, so views inflated
        // through it can reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first call, then asks it for the component.
        return componentManager().generatedComponent();
    }
}
