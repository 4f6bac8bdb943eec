package com.dorratec.vega.me.profile;

import Yb.g_2;

import com.dorratec.vega.util.AppStorage;

@Ec.w_2
@Ec.e_2
public final class ProfileFragmentMembersInjector implements g_2<ProfileFragment> {
    public final Ec.t_2<AppStorage> storageProvider;

    public ProfileFragmentMembersInjector(Ec.t_2<AppStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static g_2<ProfileFragment> create(Ec.t_2<AppStorage> storageProvider) {
        return new ProfileFragmentMembersInjector(storageProvider);
    }

    @Ec.k_2("com.dorratec.vega.me.profile.ProfileFragment.storage")
    public static void injectStorage(ProfileFragment profileFragment, AppStorage appStorage) {
        profileFragment.storage = appStorage;
    }

    @Override
    public void a(ProfileFragment profileFragment) {
        // The provider is read at each injection; any caching is left to the provider.
        injectStorage(profileFragment, this.storageProvider.get());
    }
}
