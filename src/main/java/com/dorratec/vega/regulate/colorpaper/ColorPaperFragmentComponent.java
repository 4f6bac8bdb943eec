package com.dorratec.vega.regulate.colorpaper;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Injection entry point for the colour paper fragment, installed in the c_2 component.
 */
@e_2(c_2.class)
@a_2(
        topLevelClass = ColorPaperFragment.class
)
@rc.e_2
public interface ColorPaperFragmentComponent {
    void inject(ColorPaperFragment colorPaperFragment);
}
