/*
 * Installing this interface in FragmentComponent makes the fragment component implement it.
 * HiltActiveMelnoZaUnitFragment casts its component to this type to reach inject.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Component interface that injects ActiveMelnoZaUnitFragment.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ActiveMelnoZaUnitFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface ActiveMelnoZaUnitComponent {

    void inject(ActiveMelnoZaUnitFragment fragment);
}
