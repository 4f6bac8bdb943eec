/*
 * Turns the presence of the device's CaptureFailedRetryQuirk into a retry override of 0 when the
 * quirk is absent and 1 when it is present.
 */
package app.camera;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public class CaptureRetryCheck {

  /**
   * Looked up once per instance; null means the device has no such quirk.
   */
  public final CaptureFailedRetryQuirk captureFailedRetryQuirk = DeviceQuirks.get(CaptureFailedRetryQuirk.class);

  public int getRetryOverride() {
    if (captureFailedRetryQuirk == null) {
      return 0;
    } else {
      return 1;
    }
  }
}
