package app.camera;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;

import quirks.QuirkRegistry;

public class CaptureRetryCheck {

  public final CaptureFailedRetryQuirk captureFailedRetryQuirk = QuirkRegistry.get(CaptureFailedRetryQuirk.class);

  /**
   * Returns 1 only when the quirk is registered, otherwise 0.
   */
  public int getRetryOverride() {
    if (captureFailedRetryQuirk == null) {
      return 0;
    } else {
      return 1;
    }
  }
}
