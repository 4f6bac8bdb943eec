/*
 * Dagger members injector that sets an AvatarSourcePickDialog's storage field to an AppStorage
 * taken from the provider it holds. injectMembers asks the provider for a value on every call, so
 * whether dialogs share one AppStorage depends on how that provider is bound. injectStorage can
 * also be called directly with an explicit value.
 */
package com.dorratec.vega.me.profile;

import dagger.MembersInjector;

import com.dorratec.vega.util.AppStorage;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AvatarSourcePickDialogMembersInjector implements MembersInjector<AvatarSourcePickDialog> {
    public final javax.inject.Provider<AppStorage> storageProvider;

    public AvatarSourcePickDialogMembersInjector(javax.inject.Provider<AppStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static MembersInjector<AvatarSourcePickDialog> create(javax.inject.Provider<AppStorage> storageProvider) {
        return new AvatarSourcePickDialogMembersInjector(storageProvider);
    }

    @dagger.internal.InjectedFieldSignature("com.dorratec.vega.me.profile.AvatarSourcePickDialog.storage")
    public static void injectStorage(AvatarSourcePickDialog avatarSourcePickDialog, AppStorage appStorage) {
        avatarSourcePickDialog.storage = appStorage;
    }

    @Override
    public void injectMembers(AvatarSourcePickDialog avatarSourcePickDialog) {
        // The provider is queried once per injection, and the result is written straight into the
        // field.
        injectStorage(avatarSourcePickDialog, this.storageProvider.get());
    }
}
