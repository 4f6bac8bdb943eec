/*
 * Generic response wrapper that extends BaseEntity and holds a nullable list of items; the getter
 * returns the stored wildcard list cast to List<T>, or null when no list was set.
 */
package com.dorratec.vega.data.preset.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorratec.net.BaseEntity;

import org.jetbrains.annotations.Nullable;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DataBean<T> extends BaseEntity {
    public static final int $stable = 8;

    @Nullable
    private List<? extends T> data;

    @Nullable
    public final List<T> getData() {
        return (List<T>) data;
    }

    public final void setData(@Nullable List<? extends T> list) {
        this.data = list;
    }
}
