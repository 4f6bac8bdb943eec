/*
 * Second static holder with the same shape as GuideViewModelHolder: a mutable GuideViewModel field
 * and a fixed class-name string.
 */
package com.dorratec.vega.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GuideViewModelRefHolder {

    @KeepFieldType
    public static GuideViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.guide.f";
}
