/*
 * Builds UpdateRepository around an UpdateApi taken from its provider. No scope is declared, so
 * every get creates a new repository, even though the API it wraps may be shared.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRepositoryFactory implements Factory<UpdateRepository> {
    public final Provider<UpdateApi> updateApiProvider;

    public UpdateRepositoryFactory(Provider<UpdateApi> updateApiProvider) {
        this.updateApiProvider = updateApiProvider;
    }

    public static UpdateRepositoryFactory create(Provider<UpdateApi> updateApiProvider) {
        return new UpdateRepositoryFactory(updateApiProvider);
    }

    public static UpdateRepository newInstance(UpdateApi updateApi) {
        return new UpdateRepository(updateApi);
    }

    @Override // javax.inject.Provider
    public UpdateRepository get() {
        // Reads the provider on each call rather than holding an api reference, so a scoped
        // UpdateApi is reused as that scope decides.
        return newInstance(this.updateApiProvider.get());
    }
}
