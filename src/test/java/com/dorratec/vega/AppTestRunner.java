package com.dorratec.vega;

import android.app.Activity;
import android.app.Instrumentation;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import javax.inject.Named;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs a test with the app started as the platform starts it: the manifest's content providers
 * (com.dorratec.common.AppContextProvider, androidx.startup) are installed before
 * Application.onCreate, which Robolectric leaves off by default. The activities a test starts end with it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(TestEnvironmentSpec.class, new TestEnvironmentSpec(ProvidersFirstEnvironment.class))
                .build());
    }

    public static class ProvidersFirstEnvironment extends AndroidTestEnvironment {

        public ProvidersFirstEnvironment(
                @Named("runtimeSdk") Sdk runtimeSdk,
                @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders,
                TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }

        /**
         * The tests start MainActivity and leave it running, and Robolectric does not end it: it stayed resumed and
         * reacted to the app-wide account state (LightAccountRepository is a static singleton) in the next test run
         * in this JVM (the next test of the class, or a rerun), showing its own dialogs. It is ended here.
         */
        @Override
        public void tearDownApplication() {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
            for (Activity activity : monitor.getActivitiesInStage(Stage.RESUMED)) instrumentation.callActivityOnPause(activity);
            for (Stage stage : new Stage[] {Stage.PAUSED, Stage.STARTED, Stage.RESTARTED}) {
                for (Activity activity : monitor.getActivitiesInStage(stage)) instrumentation.callActivityOnStop(activity);
            }
            for (Stage stage : new Stage[] {Stage.STOPPED, Stage.CREATED}) {
                for (Activity activity : monitor.getActivitiesInStage(stage)) instrumentation.callActivityOnDestroy(activity);
            }
            super.tearDownApplication();
        }
    }
}
