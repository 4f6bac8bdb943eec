/*
 * Holds a static field typed as MelnoZaUnitViewModel plus that class's full name as a string. Both
 * refer to the same class and must change together if it moves.
 */
package com.dorratec.vega.regulate.melnoza.unit;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class SleepMelnoZaUnitViewModelHolder {

    @dagger.internal.KeepFieldType
    public static MelnoZaUnitViewModel viewModel;
    /**
     * Same class name as in MelnoZaUnitViewModelHolder.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModel";
}
