/*
 * Pairs the two activity states, active and sleep, with an Android string resource id for their
 * label. getStringRes returns that id, which has to be resolved through a Context or Resources to
 * get display text.
 */
package com.dorratec.vega.data.effect.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.dorratec.vega.AppResources;

import androidx.annotation.StringRes;

public enum ActiveMode {
    ACTIVE(AppResources.StringIds.ACTIVE),
    SLEEP(AppResources.StringIds.SLEEP);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int stringRes;

    ActiveMode(@StringRes int stringRes) {
        this.stringRes = stringRes;
    }

    @NotNull
    public static EnumEntries<ActiveMode> getEntries() {
        return $ENTRIES;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
