package app.device;

import kotlin.jvm.functions.Function1;

/**
 * Adapts DeviceLogger.mapValue to a Function1 so it can be passed where a one-argument lambda is
 * expected.
 */
public final class ValueMapper implements Function1 {
    public ValueMapper() {
    }

    public ValueMapper(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        value = DeviceLogger.mapValue(obj);
        return value;
    }
}
