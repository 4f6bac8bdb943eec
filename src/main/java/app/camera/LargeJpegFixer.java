/*
 * Computes how many leading bytes of JPEG data to keep. On a device with LargeJpegImageQuirk whose
 * j check accepts the bytes, the length ends just after the end-of-image marker found by
 * findEoiOffset. In every other case the full array length is kept.
 */
package app.camera;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public class LargeJpegFixer {

  public final LargeJpegImageQuirk largeJpegQuirk = DeviceQuirks.get(LargeJpegImageQuirk.class);

  @VisibleForTesting
  public static int findEoiOffset(@NonNull byte[] jpegBytes) {
    // Starts at 2 to skip the two-byte start-of-image marker; each pass needs 4 bytes, a marker
    // plus a 16-bit big-endian length.
    int i = 2;
    while ((i + 4) <= jpegBytes.length) {
      if ((jpegBytes[i] & 0xFF) != 0xFF) {
        break;
      }

      int markerCode = jpegBytes[i + 1] & 0xFF;
      // The length counts its own two bytes but not the marker, hence the later skip of 2 +
      // markerLength; for example FF E0 00 10 at i=2 moves i to 20.
      int markerLength = ((jpegBytes[i + 2] & 0xFF) << 8) | (jpegBytes[i + 3] & 0xFF);

      // Found the SOS marker.
      if ((jpegBytes[i] & 0xFF) == 0xFF && markerCode == 0xDA) {
        // Scan byte by byte for the EOI marker (0xFF 0xD9).
        int pos = i + 2;
        while (pos + 2 <= jpegBytes.length) {
          if ((jpegBytes[pos] & 0xFF) == 0xFF
              && (jpegBytes[pos + 1] & 0xFF) == 0xD9) {
            // Returns the offset just past the D9 byte, so the result is a length that includes
            // the EOI marker.
            return pos + 2;
          }
          pos++;
        }
        break;
      }

      // Skip current 2 bytes marker and the length.
      i = i + 2 + markerLength;
    }

    // -1 when a segment does not begin with 0xFF, when the header bytes run out, or when no EOI
    // follows the SOS.
    return -1;
  }

  public int getFixedLength(@NonNull byte[] bytes) {
    if (largeJpegQuirk != null && largeJpegQuirk.j(bytes)) {
      int eoiOffset = findEoiOffset(bytes);
      // Without an EOI the original length is kept rather than truncating.
      if (eoiOffset != -1) { // Found EOI marker
        return eoiOffset;
      } else { // EOI marker not found
        return bytes.length;
      }
    } else {
      return bytes.length;
    }
  }
}
