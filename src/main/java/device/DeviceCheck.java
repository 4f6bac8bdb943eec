package device;

/**
 * The start gate's device checks (FlowStateGate.checkPreconditions: 1 = not supported, 3 = blocked).
 * The first commit does not hold this class and no file tells what makes a device supported or
 * unblocked, so neither check can be passed here: both hold, and the gate stays closed.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    public static boolean isNotSupported() {
        return true;
    }

    public static boolean isBlocked() {
        return true;
    }
}
