/*
 * Reorders session output surfaces only on devices with SurfaceOrderQuirk. Preview surfaces go
 * first, MediaCodec encoder surfaces last, and all others in between. Each DeferrableSurface's
 * priority comes from the class it reports through g(), and the sort compares those priorities.
 */
package app.camera;

import androidx.camera.core.Preview;

import android.media.MediaCodec;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import androidx.annotation.NonNull;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

import java.util.Collections;
import java.util.List;

public class SurfaceOrderSorter {

  /**
   * Lower values sort earlier in sortSurfaces.
   */
  public static final int ORDER_PREVIEW = 0;
  public static final int ORDER_DEFAULT = 1;
  public static final int ORDER_ENCODER = 2;

  public final boolean hasSurfaceOrderQuirk;

  public SurfaceOrderSorter() {
    // Quirk presence is fixed at construction; without it sortSurfaces leaves the list untouched.
    hasSurfaceOrderQuirk = DeviceQuirks.get(SurfaceOrderQuirk.class) != null;
  }

  public final int getSurfacePriority(@NonNull DeferrableSurface deferrableSurface) {
    if (deferrableSurface.g() == MediaCodec.class) {
      return ORDER_ENCODER;
    }
    if (deferrableSurface.g() == Preview.class) {
      return ORDER_PREVIEW;
    }
    return ORDER_DEFAULT;
  }

  public void sortSurfaces(@NonNull List<SessionConfig.f_2> surfaces) {
    if (!hasSurfaceOrderQuirk) {
      return;
    }

    // Sorts in place. Collections.sort is stable, so surfaces of equal priority keep their
    // relative order, and subtracting priorities of 0 to 2 cannot overflow.
    Collections.sort(surfaces, (surface1, surface2) -> getSurfacePriority(surface1.f()) - getSurfacePriority(surface2.f()));
  }
}
