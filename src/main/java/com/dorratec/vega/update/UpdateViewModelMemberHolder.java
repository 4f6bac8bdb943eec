/*
 * Static holder that pairs an UpdateViewModel field with a class-name string; nothing here assigns
 * viewModel, so it stays null unless something else sets it.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateViewModelMemberHolder {
    @KeepFieldType
    public static UpdateViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.update.n";
}
