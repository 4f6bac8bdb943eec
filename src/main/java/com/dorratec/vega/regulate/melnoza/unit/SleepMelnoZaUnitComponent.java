/*
 * Installed in FragmentComponent so the fragment component implements inject.
 * HiltSleepMelnoZaUnitFragment reaches this method by casting its component.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Component interface that injects SleepMelnoZaUnitFragment.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = SleepMelnoZaUnitFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface SleepMelnoZaUnitComponent {

    void inject(SleepMelnoZaUnitFragment fragment);
}
