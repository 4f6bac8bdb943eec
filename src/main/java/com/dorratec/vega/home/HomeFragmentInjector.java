/*
 * Hilt entry point installed in the fragment component; HiltHomeFragment casts its generated
 * component to this type when it injects a HomeFragment.
 */
package com.dorratec.vega.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
