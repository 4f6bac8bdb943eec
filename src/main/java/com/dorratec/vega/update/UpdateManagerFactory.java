/*
 * Builds UpdateViewModel from an Application and an UpdateRepository. get takes one value from
 * each provider and passes them to newInstance, which calls the constructor directly. No scope is
 * declared, so every get call yields a new view model.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateManagerFactory implements Factory<UpdateViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<UpdateRepository> updateRepositoryProvider;

    public UpdateManagerFactory(Provider<Application> applicationProvider, Provider<UpdateRepository> updateRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.updateRepositoryProvider = updateRepositoryProvider;
    }

    public static UpdateManagerFactory create(Provider<Application> applicationProvider, Provider<UpdateRepository> updateRepositoryProvider) {
        return new UpdateManagerFactory(applicationProvider, updateRepositoryProvider);
    }

    public static UpdateViewModel newInstance(Application application, UpdateRepository updateRepository) {
        return new UpdateViewModel(application, updateRepository);
    }

    @Override // javax.inject.Provider
    public UpdateViewModel get() {
        // The application provider is read first and the repository provider second, matching the
        // order of the constructor parameters.
        return newInstance(this.applicationProvider.get(), this.updateRepositoryProvider.get());
    }
}
