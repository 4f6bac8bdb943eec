/*
 * Shared device constants: two connection state codes and a timeout duration.
 */
package com.dorratec.vega.studio.device;

public final class DeviceConstants {

    public static final int STATE_IDLE = 0;

    public static final int STATE_CONNECTING = 1;


    /**
     * 1分钟，单位毫秒
     */
    public static final long TIMEOUT_MILLIS = 60 * 1000L;
}
