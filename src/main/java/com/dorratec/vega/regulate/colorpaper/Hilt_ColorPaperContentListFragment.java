/*
 * Hilt base for ColorPaperContentListFragment on top of BaseFragment. Attaching builds a context
 * wrapper tied to this fragment and then resolves the generated fragment component once; the
 * lazily created component manager backs generatedComponent. getContext and the layout inflater
 * hand out that wrapper, and view models come from Hilt's factory.
 */
package com.dorratec.vega.regulate.colorpaper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;

public abstract class Hilt_ColorPaperContentListFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Read from Hilt's getContext-fix flag when the wrapper is built; if true, getContext still
     * returns the wrapper after detach.
     */
    public boolean contextFromSuper;

    /**
     * Both onAttach overloads call inject; this flag keeps the lookup to one run.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Uses super.getContext because the getContext override calls this method and would recurse.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, or when the wrapper's activity is the one now attaching; a
        // fragment kept across activities fails here instead of reusing the old wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Only resolves the component; no members are injected here.
            ColorPaperContentListFragmentComponent component = (ColorPaperContentListFragmentComponent) generatedComponent();
            // Fails with ClassCastException unless the running subclass is
            // ColorPaperContentListFragment.
            ColorPaperContentListFragment fragment = (ColorPaperContentListFragment) this;
            component.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see this fragment's wrapper as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when the superclass has no context and the flag is off, such as after detach.
        if (super.getContext() == null && !this.contextFromSuper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
