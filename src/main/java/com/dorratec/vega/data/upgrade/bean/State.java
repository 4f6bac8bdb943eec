/*
 * Three-valued outcome of an operation (in progress, succeeded or failed), with predicate helpers
 * so callers test the state without comparing constants themselves.
 */
package com.dorratec.vega.data.upgrade.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum State {
    DOING,
    DONE,
    FAIL;

    private static final EnumEntries<State> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<State> getEntries() {
        return $ENTRIES;
    }

    public final boolean isDoing() {
        return this == DOING;
    }

    public final boolean isSuccess() {
        return this == DONE;
    }

    public final boolean isFail() {
        return this == FAIL;
    }

    /**
     * True for both DONE and FAIL, so it marks any finished outcome, whether it succeeded or not.
     */
    public final boolean isResult() {
        return !isDoing();
    }
}
