package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for the search fragment, installed in the FragmentComponent component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ColorPaperSearchFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorPaperSearchFragmentComponent {
    void inject(ColorPaperSearchFragment colorPaperSearchFragment);
}
