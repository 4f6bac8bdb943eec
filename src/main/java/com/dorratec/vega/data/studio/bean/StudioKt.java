/*
 * A holder for a single static int constant shared by the studio beans.
 */
package com.dorratec.vega.data.studio.bean;

public final class StudioKt {
    /** 表示所有设备分组的 ID */
    public static final int ALL_DEVICE_GROUP_ID = 0;
}
