package com.dorratec.vega.regulate.colorpaper;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Despite its name, this component injects ColorPaperSeriesFragment.
 */
@e_2(c_2.class)
@a_2(
        topLevelClass = ColorPaperSeriesFragment.class
)
@rc.e_2
public interface ColorPaperDetailFragmentComponent {
    void inject(ColorPaperSeriesFragment colorPaperDetailFragment);
}
