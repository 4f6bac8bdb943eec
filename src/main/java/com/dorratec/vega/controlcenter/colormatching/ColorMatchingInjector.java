package com.dorratec.vega.controlcenter.colormatching;

import ac.e_2;

import cc.c_2;

@e_2(c_2.class)
@pc.a_2(topLevelClass = ColorMatchingFragment.class)
@rc.e_2
public interface ColorMatchingInjector {
   /**
    * Member injection entry point for ColorMatchingFragment.
    */
   void inject(ColorMatchingFragment uncaptured);
}
