package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for the main fragment, installed in the FragmentComponent component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ColorPaperMainFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorPaperMainFragmentComponent {
    void inject(ColorPaperMainFragment colorPaperMainFragment);
}
