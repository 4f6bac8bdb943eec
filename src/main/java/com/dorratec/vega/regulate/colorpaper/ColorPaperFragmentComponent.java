package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for the colour paper fragment, installed in the FragmentComponent component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ColorPaperFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorPaperFragmentComponent {
    void inject(ColorPaperFragment colorPaperFragment);
}
