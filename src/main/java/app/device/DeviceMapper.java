package app.device;

import kotlin.jvm.functions.Function1;

import com.dorratec.sdk.device.Device;

/**
 * Adapts DeviceLogger.mapDevice to a Function1; the argument is cast to Device, so any other type fails
 * with ClassCastException.
 */
public final class DeviceMapper implements Function1 {
    public DeviceMapper() {
    }

    public DeviceMapper(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        value = DeviceLogger.mapDevice((Device) obj);
        return value;
    }
}
