/*
 * Same shape as UpdateViewModelMemberHolder: a static UpdateViewModel field, never assigned here,
 * next to a class-name string.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateViewModelMemberHolderAlt {
    @KeepFieldType
    public static UpdateViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.update.n";
}
