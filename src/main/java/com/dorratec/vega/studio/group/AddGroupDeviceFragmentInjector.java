/*
 * Hilt entry point installed in the fragment component. Hilt_AddGroupDeviceFragment casts its
 * generated component to this type and calls inject at most once.
 */
package com.dorratec.vega.studio.group;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddGroupDeviceFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddGroupDeviceFragmentInjector {
  void inject(AddGroupDeviceFragment thisMemberInjectedLeaf);
}
