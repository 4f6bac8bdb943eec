/*
 * Enumerates two modes, each tied to a string resource id read through getResId; getEntries
 * exposes them in declaration order, UNIFIED first.
 */
package com.dorratec.vega.controlcenter.program.data;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.dorratec.vega.R;

import androidx.annotation.StringRes;

public enum FxAssignMode {
    UNIFIED(R.string.program_assign_unified),
    GRADIENT(R.string.program_assign_gradient),
    ;

    private final int resId;

    public final int getResId() {
        return this.resId;
    }

    /**
     * Built once from values() during class initialization, after the constants exist, and
     * returned by every getEntries call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FxAssignMode(@StringRes int i) {
        this.resId = i;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<FxAssignMode> getEntries() {
        return $ENTRIES;
    }
}
