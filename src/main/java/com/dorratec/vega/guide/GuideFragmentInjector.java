/*
 * Hilt entry point installed in the fragment component; HiltGuideFragment casts its generated
 * component to this type when it injects a GuideFragment.
 */
package com.dorratec.vega.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = GuideFragment.class
)
@GeneratedEntryPoint
public interface GuideFragmentInjector {
    void inject(GuideFragment fragment);
}
