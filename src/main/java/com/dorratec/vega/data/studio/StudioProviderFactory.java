/*
 * Dagger factory for the demo local data source, with singleton scope metadata and no qualifier.
 * Each get() goes through the static proxyProvider, which builds a new DemoStudioLocalDataSource;
 * this class keeps no instance.
 */
package com.dorratec.vega.data.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StudioProviderFactory implements Factory<DemoStudioLocalDataSource> {
    public final StudioModule module;

    public StudioProviderFactory(StudioModule module) {
        this.module = module;
    }

    @Override
    public DemoStudioLocalDataSource get() {
        // Calls the static method, so the generated component code and this instance path build
        // the object the same way.
        return proxyProvider(module);
    }

    public static StudioProviderFactory create(StudioModule module) {
        return new StudioProviderFactory(module);
    }

    public static DemoStudioLocalDataSource proxyProvider(StudioModule instance) {
        return new DemoStudioLocalDataSource();
    }
}
