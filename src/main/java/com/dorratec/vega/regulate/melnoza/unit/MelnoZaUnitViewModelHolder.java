/*
 * Holds a typed static view model field and the class's fully qualified name as a string. The
 * string must be updated if that class is renamed or moved.
 */
package com.dorratec.vega.regulate.melnoza.unit;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MelnoZaUnitViewModelHolder {

    @dagger.internal.KeepFieldType
    public static MelnoZaUnitViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModel";
}
