package com.dorratec.vega.regulate.colorpaper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ColorPaperViewModelHolder {
    // Class name key of the view model binding.
    public static String viewModelClassName = "com.dorratec.vega.regulate.colorpaper.p";
    @dagger.internal.KeepFieldType
    public static ColorPaperViewModel viewModel;
}
