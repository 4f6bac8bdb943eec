package com.dorratec.vega.controlcenter.colormatching;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@pc.a_2(topLevelClass = ColorMatchingFragment.class)
@rc.e_2
public interface ColorMatchingInjector {
   /**
    * Member injection entry point for ColorMatchingFragment.
    */
   void inject(ColorMatchingFragment uncaptured);
}
