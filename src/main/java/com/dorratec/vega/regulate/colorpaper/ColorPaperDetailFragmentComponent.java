/*
 * Hilt entry point in the fragment component; Hilt_ColorPaperDetailFragment casts its component to
 * this type, and inject accepts a ColorPaperSeriesFragment.
 */
package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ColorPaperSeriesFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorPaperDetailFragmentComponent {
    void inject(ColorPaperSeriesFragment colorPaperDetailFragment);
}
