/*
 * Keeps two public static, non-final fields: one typed as FxAxisViewModel and left null here, and
 * one holding a class-name string.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same content as FxAxisViewModelKeyHolder; both strings must name FxAxisViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class FxAxisViewModelClassHolder {

    @KeepFieldType
    public static FxAxisViewModel viewModelInstance;
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.N";
}
