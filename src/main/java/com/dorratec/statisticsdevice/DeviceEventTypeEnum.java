/*
 * Names the kinds of events a device can report, each paired with the lowercase string that
 * identifies it.
 */
package com.dorratec.statisticsdevice;

/**
 * vega设备触发的事件类型 Enum
 *
 */
public enum DeviceEventTypeEnum {

    USE("use"),
    ACTIVATE("activate"),
    BIND("bind"),
    UNBIND("unbind");


    public final String eventType;

    DeviceEventTypeEnum(String eventType) {
        this.eventType = eventType;
    }
}
