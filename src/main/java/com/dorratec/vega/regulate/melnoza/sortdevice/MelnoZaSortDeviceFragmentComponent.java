/*
 * Entry point installed in FragmentComponent. HiltMelnoZaSortDeviceFragment casts its component to
 * this type and calls inject to fill its fields.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MelnoZaSortDeviceFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MelnoZaSortDeviceFragmentComponent {

    void inject(MelnoZaSortDeviceFragment fragment);
}
