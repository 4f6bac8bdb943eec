/*
 * Hilt entry point installed in the fragment component, exposing an inject method for
 * DeviceAndGroupSortFragment.
 */
package com.dorratec.vega.studio.sort;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeviceAndGroupSortFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DeviceAndGroupSortComponent {
    void inject(DeviceAndGroupSortFragment deviceAndGroupSortFragment);
}
