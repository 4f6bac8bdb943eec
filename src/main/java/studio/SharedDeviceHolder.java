/*
 * Holds one public static DeviceViewModel reference, null until assigned, and a fixed name string;
 * both fields are mutable.
 */
package studio;

import device.DeviceViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedDeviceHolder {
    @KeepFieldType
    public static DeviceViewModel instance;

    public static String instanceName = "Fb.b";
}
