package com.dorratec.vega.me.profile;

import Yb.g_2;

import com.dorratec.vega.util.AppStorage;

@Ec.w_2
@Ec.e_2
public final class AvatarSourcePickDialogMembersInjector implements g_2<AvatarSourcePickDialog> {
    public final Ec.t_2<AppStorage> storageProvider;

    public AvatarSourcePickDialogMembersInjector(Ec.t_2<AppStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static g_2<AvatarSourcePickDialog> create(Ec.t_2<AppStorage> storageProvider) {
        return new AvatarSourcePickDialogMembersInjector(storageProvider);
    }

    @Ec.k_2("com.dorratec.vega.me.profile.AvatarSourcePickDialog.storage")
    public static void injectStorage(AvatarSourcePickDialog avatarSourcePickDialog, AppStorage appStorage) {
        avatarSourcePickDialog.storage = appStorage;
    }

    @Override
    public void a(AvatarSourcePickDialog avatarSourcePickDialog) {
        // A fresh get() on each injection, so what the dialog holds depends on the provider's
        // scoping.
        injectStorage(avatarSourcePickDialog, this.storageProvider.get());
    }
}
