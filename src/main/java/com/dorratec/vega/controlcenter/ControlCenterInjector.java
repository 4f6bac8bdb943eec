package com.dorratec.vega.controlcenter;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(cc.c_2.class)
@OriginatingElement(topLevelClass = ControlCenterFragment.class)
@rc.e_2
public interface ControlCenterInjector {
   /**
    * Member injection entry point for ControlCenterFragment; the fragment casts its component to
    * this type before calling.
    */
   void inject(ControlCenterFragment uncaptured);
}
