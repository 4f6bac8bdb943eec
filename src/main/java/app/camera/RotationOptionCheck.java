package app.camera;

import androidx.camera.core.f_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.utils.ImageUtil;

import annotation.NonNull;

import quirks.QuirkRegistry;

public class RotationOptionCheck {

  public RotationOptionCheck() {
  }

  public boolean shouldUseRotationOption() {
    final ImageCaptureRotationOptionQuirk quirk = QuirkRegistry.get(ImageCaptureRotationOptionQuirk.class);
    // With no quirk registered, the rotation option is always used.
    return quirk == null || quirk.j(U_2.j);
  }

  /**
   * Needs both the rotation option and a true ImageUtil.n result for the format.
   */
  public boolean canRotateJpeg(@NonNull f_2 image) {
    return shouldUseRotationOption()
        && ImageUtil.n(image.getFormat());
  }
}
