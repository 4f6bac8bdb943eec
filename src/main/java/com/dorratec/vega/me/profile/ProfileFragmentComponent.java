/*
 * Hilt entry point installed in FragmentComponent. Its inject method fills a ProfileFragment's
 * injected members and is called from Hilt_ProfileFragment.injectIfNeeded.
 */
package com.dorratec.vega.me.profile;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(topLevelClass = ProfileFragment.class)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ProfileFragmentComponent {
    void inject(ProfileFragment profileFragment);
}
