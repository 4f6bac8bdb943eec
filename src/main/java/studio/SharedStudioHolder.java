/*
 * Same layout as SharedDeviceHolder: a public static DeviceViewModel reference, null until
 * assigned, and the same fixed name string.
 */
package studio;

import device.DeviceViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedStudioHolder {
    @KeepFieldType
    public static DeviceViewModel instance;

    public static String instanceName = "Fb.b";


}
