package com.dorratec.vega.regulate.colorpaper;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Injection entry point for the content list fragment, installed in the c_2 component.
 */
@e_2(c_2.class)
@a_2(
        topLevelClass = ColorPaperContentListFragment.class
)
@rc.e_2
public interface ColorPaperContentListFragmentComponent {
    void inject(ColorPaperContentListFragment colorPaperContentListFragment);
}
