package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for the content list fragment, installed in the FragmentComponent component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ColorPaperContentListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorPaperContentListFragmentComponent {
    void inject(ColorPaperContentListFragment colorPaperContentListFragment);
}
