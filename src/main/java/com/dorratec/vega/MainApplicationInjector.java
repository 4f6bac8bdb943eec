/*
 * Hilt entry point installed in the singleton component, whose inject method fills
 * MainApplication's injected members.
 */
package com.dorratec.vega;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainApplication.class)
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainApplicationInjector {
    void inject(MainApplication app);
}
