package com.dorratec.vega.studio.layout;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class LayoutViewModelMembersAlt {
    @KeepFieldType
    public static LayoutViewModel viewModel;
    /**
     * Holds the view model's fully qualified name as a plain string, so renaming LayoutViewModel does not
     * update it.
     */
    public static String viewModelClassName = "com.dorratec.vega.studio.layout.T";
}
