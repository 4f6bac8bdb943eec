/*
 * Extracts the encoded JPEG bytes from an image. When the camera's quirks contain
 * IncorrectJpegMetadataQuirk, extraction is left to that quirk; otherwise the first plane's buffer
 * is copied directly. The quirk is looked up once in the constructor, so getJpegBytes and
 * isQuirkActive always agree.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class JpegMetadataFixer {

  public final IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk;

  public JpegMetadataFixer(@NonNull Quirks cameraQuirks) {
    incorrectJpegMetadataQuirk = cameraQuirks.c(IncorrectJpegMetadataQuirk.class);
  }

  @NonNull
  public byte[] getJpegBytes(@NonNull ImageProxy image) {
    if (incorrectJpegMetadataQuirk == null) {
      // Only the first plane's buffer is read.
      final ByteBuffer byteBuffer = image.j1()[0].a();
      // The array is sized to the buffer's capacity, and the buffer is rewound so the copy starts
      // at position zero whatever earlier reads left behind.
      final byte[] jpegBytes = new byte[byteBuffer.capacity()];
      ((Buffer) byteBuffer).rewind();
      byteBuffer.get(jpegBytes);
      return jpegBytes;
    }
    return incorrectJpegMetadataQuirk.i(image);
  }

  public boolean isQuirkActive() {
    return incorrectJpegMetadataQuirk != null;
  }
}
