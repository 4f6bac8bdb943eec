/*
 * Dagger members injector that fills ProfileFragment's storage field with an AppStorage from the
 * held provider. injectMembers calls the provider on each injection, so sharing depends on that
 * provider's binding. The static injectStorage lets a caller set the field with any value
 * directly.
 */
package com.dorratec.vega.me.profile;

import dagger.MembersInjector;

import com.dorratec.vega.util.AppStorage;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
    public final javax.inject.Provider<AppStorage> storageProvider;

    public ProfileFragmentMembersInjector(javax.inject.Provider<AppStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static MembersInjector<ProfileFragment> create(javax.inject.Provider<AppStorage> storageProvider) {
        return new ProfileFragmentMembersInjector(storageProvider);
    }

    @dagger.internal.InjectedFieldSignature("com.dorratec.vega.me.profile.ProfileFragment.storage")
    public static void injectStorage(ProfileFragment profileFragment, AppStorage appStorage) {
        profileFragment.storage = appStorage;
    }

    @Override
    public void injectMembers(ProfileFragment profileFragment) {
        // Takes one value from the provider per call and assigns it to the field with no further
        // checks.
        injectStorage(profileFragment, this.storageProvider.get());
    }
}
