/*
 * Base fragment that wires a data-binding page into Hilt. Both onAttach overloads create a context
 * wrapper from the fragment's context and then run injectOnce. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach the fragment component.
 * componentManager lazily creates one FragmentComponentManager. onAttach(Activity) checks that a
 * later attach uses the same activity as the existing wrapper.
 */
package com.dorratec.vega;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * 带注入能力的 Fragment 基类
 *
 * 说明：
 * - 封装依赖注入（Hilt）接入：在 onAttach 阶段触发注入、包装 Context、提供 FragmentComponent 访问。
 */

public abstract class InjectableFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {
    
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper even after the base context is null.
     */
    public boolean contextRequiresWrapper;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    /**
     * Builds the wrapper only once per instance: later calls keep the first wrapper even if the
     * base context changes.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextRequiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. With the flag false this returns null;
        // with it true it returns the wrapper kept from attach.
        if (super.getContext() == null && !contextRequiresWrapper) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // Double-checked locking on the volatile field ensures only one manager is created,
            // even under concurrent first calls.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
    
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Only checked when a wrapper already exists, so the first attach always passes. A later
        // attach to a different activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
    
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
    
    public void injectOnce() {
        // injected limits this to the first attach. The casts throw ClassCastException if the
        // component is not a SplashFragmentInjector or this is not a SplashFragment.
        if (!injected) {
            injected = true;
            SplashFragmentInjector injector = (SplashFragmentInjector) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            // SplashFragment 无成员需要注入，这里只校验组件
            injector.getClass();
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // The inflater from the base class is cloned with a context wrapped around it, so views
        // inflated for this fragment get a context linked to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
