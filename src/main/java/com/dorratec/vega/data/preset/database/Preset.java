package com.dorratec.vega.data.preset.database;

import org.jetbrains.annotations.NotNull;

import com.dorratec.vega.data.preset.bean.LightMode;

public interface Preset {
    long getId();

    @NotNull
    String getName();

    @NotNull
    String getIdentification();

    @NotNull
    LightMode getLightMode();

    /**
     * Creation time, separate from the last update time below.
     */
    long getTime();

    long getLastUpdateTime();

    @NotNull
    String getUserKey();

    /**
     * Returns a Preset rather than mutating, so callers must use the returned value.
     */
    @NotNull
    Preset rename(@NotNull String name);
}
