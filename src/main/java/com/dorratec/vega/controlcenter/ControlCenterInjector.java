package com.dorratec.vega.controlcenter;

import ac.e_2;

import pc.a_2;

@e_2(cc.c_2.class)
@a_2(topLevelClass = ControlCenterFragment.class)
@rc.e_2
public interface ControlCenterInjector {
   /**
    * Member injection entry point for ControlCenterFragment; the fragment casts its component to
    * this type before calling.
    */
   void inject(ControlCenterFragment uncaptured);
}
