/*
 * Supplies UpdateApi by delegating to UpdateApiModule.provideUpdateApi. The Singleton scope in its
 * metadata lets the component reuse one instance.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateApiFactory implements Factory<UpdateApi> {
    public final UpdateApiModule module;

    public UpdateApiFactory(UpdateApiModule module) {
        this.module = module;
    }

    public static UpdateApiFactory create(UpdateApiModule module) {
        return new UpdateApiFactory(module);
    }

    public static UpdateApi provideUpdateApi(UpdateApiModule instance) {
        return instance.provideUpdateApi();
    }

    @Override // javax.inject.Provider
    public UpdateApi get() {
        // Calls the module on every get, because the factory itself holds no instance and leaves
        // caching to the scope.
        return provideUpdateApi(this.module);
    }
}
