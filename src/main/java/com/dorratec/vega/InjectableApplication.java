/*
 * Base Application that owns the root Hilt component. applicationComponentManager builds the
 * VegaAppComponent from a builder whose context module wraps this application. onCreate injects
 * MainApplication's members before calling super.onCreate, so subclass code that runs after it
 * finds them set. The injected flag limits this to one time.
 */
package com.dorratec.vega;

import android.app.Application;

import androidx.annotation.CallSuper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * 带注入能力的 Application 基类
 *
 * 说明：
 * - 使用 ApplicationComponentManager 统一管理 Hilt 根组件初始化。
 * - 在 onCreate 早期完成 Application 级注入。
 */

public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {
    
    /**
     * The lambda is handed to the manager rather than run here, so the component is built when
     * generatedComponent first asks for it.
     */
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(() -> {
        VegaAppComponent.Builder builder = new VegaAppComponent.Builder(0);
        builder.applicationContextModule = new ApplicationContextModule(InjectableApplication.this);
        return builder.build();
    });
    public boolean injected = false;
    
    @Override
    public GeneratedComponentManager componentManager() {
        return applicationComponentManager;
    }
    
    /**
     * Returns the same object as componentManager, typed as ApplicationComponentManager.
     */
    public final ApplicationComponentManager getComponentManager() {
        return applicationComponentManager;
    }
    
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call made during injection does
            // not inject again.
            injected = true;
            ((MainApplicationInjector) applicationComponentManager.generatedComponent()).inject((MainApplication) this);
        }
    }
    
    @CallSuper
    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
    
    @Override
    public final Object generatedComponent() {
        return applicationComponentManager.generatedComponent();
    }
}
