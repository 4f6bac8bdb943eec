/*
 * Holds a static CctFilmViewModel field, which is null until assigned, and a class-name string
 * marked as an identifier name.
 */
package com.dorratec.vega.regulate.cctfilm;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CctFilmViewModelRef {
    @dagger.internal.KeepFieldType
    public static CctFilmViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.regulate.cctfilm.h";
}
