/*
 * Putting this interface in FragmentComponent makes the fragment component implement inject.
 * HiltMelnoZaUnitFragment reaches it through a cast.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Component interface that injects MelnoZaUnitFragment.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = MelnoZaUnitFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MelnoZaUnitComponent {

    void inject(MelnoZaUnitFragment fragment);
}
