package com.dorratec.vega.controlcenter.widget;

import android.content.Context;

import androidx.annotation.StringRes;

import com.dorratec.vega.R;

import org.jetbrains.annotations.NotNull;

/**
 * Colour-harmony schemes that spread the points of a palette across the lights.
 */
public enum ColorScheme {
    MONOCHROME(R.string.color_scheme_monochrome),

    COMPLEMENTARY(R.string.color_scheme_complementary),

    CONTRAST(R.string.color_scheme_contrast),

    ANALOGOUS(R.string.color_scheme_analogous),

    BINARY_COMPLEMENTARY(R.string.color_scheme_binary_complementary),

    TERNARY_COMPLEMENTARY(R.string.color_scheme_ternary_complementary);

    private final int nameRes;

    ColorScheme(@StringRes int nameRes) {
        this.nameRes = nameRes;
    }

    @NotNull
    public final String getShowName(@NotNull Context context) {
        return context.getString(nameRes);
    }
}
