/*
 * Decides whether capture rotation can be applied as a request option. This holds when the device
 * has no ImageCaptureRotationOptionQuirk, or when the quirk's j check accepts CaptureConfig.j;
 * canRotateJpeg adds a format test on top of that.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.utils.ImageUtil;

import androidx.annotation.NonNull;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public class RotationOptionCheck {

  public RotationOptionCheck() {
  }

  public boolean shouldUseRotationOption() {
    // The quirk is looked up again on every call rather than cached.
    final ImageCaptureRotationOptionQuirk quirk = DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class);
    return quirk == null || quirk.j(CaptureConfig.j);
  }

  public boolean canRotateJpeg(@NonNull ImageProxy image) {
    // Both conditions must hold; ImageUtil.n is consulted only when the rotation option is usable.
    return shouldUseRotationOption()
        && ImageUtil.n(image.getFormat());
  }
}
