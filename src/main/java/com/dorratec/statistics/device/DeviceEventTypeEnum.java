/*
 * Maps four device event kinds to the lowercase string each carries in eventType.
 */
package com.dorratec.statistics.device;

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
