/*
 * Hilt entry point installed in the activity component, through which MainActivity receives its
 * injected members.
 */
package com.dorratec.vega;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorratec.vega.MainActivity.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainActivityInjector {
    void inject(com.dorratec.vega.MainActivity activity);
}
