package com.dorratec.vega.data.studio.bean;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by both single devices and groups, and isGroup tells them apart.
 */
public interface IDevice {

    @NotNull
    String getKey();

    int getNo();

    boolean isGroup();

}
