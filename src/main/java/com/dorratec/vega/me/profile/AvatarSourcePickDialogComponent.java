/*
 * Hilt entry point installed in FragmentComponent. Its inject method fills an
 * AvatarSourcePickDialog's injected members, and Hilt_AvatarSourcePickDialog.injectIfNeeded calls
 * it on attach.
 */
package com.dorratec.vega.me.profile;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(topLevelClass = AvatarSourcePickDialog.class)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AvatarSourcePickDialogComponent {
    void inject(AvatarSourcePickDialog avatarSourcePickDialog);
}
