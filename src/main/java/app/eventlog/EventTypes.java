/*
 * Names the eventType strings stored in EventLog rows as compile-time constants, with a singleton
 * INSTANCE.
 */
package app.eventlog;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 事件类型常量集合。
 */
@StabilityInferred(parameters = 1)
public final class EventTypes {

    @NotNull
    public static final EventTypes INSTANCE = new EventTypes(0);

    @NotNull
    public static final String EVENT_USE = "use";
    @NotNull
    public static final String EVENT_DEVICE_USE = "vega_device_use";
    /**
     * This text is also written directly into DAO and query-class SQL, so changing it here alone
     * leaves those lookups matching the old value.
     */
    @NotNull
    public static final String EVENT_GROUP_CLICK = "vega_group_click";
    @NotNull
    public static final String EVENT_SCENE_SHARE = "vega_scene_share";
    @NotNull
    public static final String EVENT_SCENE_SHARE_IN = "vega_scene_share_in";

    public EventTypes() {
    }

    public EventTypes(int marker) {
    }

    public static final int DEFAULT_VERSION = 0;
}
