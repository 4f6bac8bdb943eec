/*
 * Base activity that connects a data-binding page to Hilt. The constructor registers a listener so
 * that injectOnce runs when a context becomes available. componentManager lazily creates one
 * ActivityComponentManager, and both generatedComponent and injectIfNeeded share it. In onCreate,
 * when the Application is a Hilt component holder, the saved-state holder is fetched. onDestroy
 * clears it.
 */
package com.dorratec.vega;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * 带注入能力的 Activity 基类
 *
 * 说明：
 * - 泛型 DataBinding：页面使用的 DataBinding 类型。
 * - 封装依赖注入（Hilt）接入：在 Context 可用时完成注入、提供 ActivityComponent 访问。
 */

public abstract class InjectableActivity<DataBinding extends ViewDataBinding> extends BaseActivity<DataBinding> implements GeneratedComponentManagerHolder {

    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers all
     * receive the same manager.
     */
    public volatile ActivityComponentManager cachedComponent;
    public final Object componentLock = new Object();
    /**
     * Stays null when the Application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentManager;
    public boolean injected = false;
    
    public InjectableActivity() {
        super(0);
        registerInjectCallback();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models registered with Hilt are built from this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }
    
    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = createComponent();
                }
            }
        }
        return cachedComponent;
    }
    
    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }
    
    public final void injectIfNeeded() {
        // 仅当 Application 接入 Hilt 时初始化 ActivityComponentManager
        Application hiltApplication = getApplication();
        boolean isHiltReady = hiltApplication instanceof GeneratedComponentManager;
        if (isHiltReady) {
            activityComponentManager = componentManager().getSavedStateHandleHolder();
            // setExtras runs only when isInvalid reports true; otherwise the holder keeps what it
            // already has.
            if (activityComponentManager.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    public void injectOnce() {
        // injected stops a repeat listener call from repeating the lookup. The casts throw
        // ClassCastException if the component is not a MainActivityInjector or this is not a
        // MainActivity.
        if (!injected) {
            injected = true;
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            // MainActivity 无成员需要注入，这里只校验组件
            injector.getClass();
        }
    }
    
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is fully created before the component's
        // saved-state holder is read.
        injectIfNeeded();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            // Releases the holder when this activity instance is destroyed.
            activityComponentManager.clear();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
