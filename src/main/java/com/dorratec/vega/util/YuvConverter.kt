/*
 * Samples one colour from a camera frame. It copies the Y, U and V planes into byte arrays and
 * reads a single byte from each, at an offset derived from the frame size and the plane strides.
 * It then converts that YUV triple into an RGB colour int.
 */
package com.dorratec.vega.util

import android.graphics.Color
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

object YuvConverter {

    @JvmStatic
    fun convertYuvToRgb(imageProxy: ImageProxy): Int {

        val planes = imageProxy.planes
        val imageHeight = imageProxy.height
        val imageWidth = imageProxy.width

        //y
        val yBuffer: ByteBuffer = planes[0].buffer
        val ySize = yBuffer.remaining()
        val yPixel = ByteArray(ySize)
        yBuffer.get(yPixel)
        val yRowStride = planes[0].rowStride
        val yPixelStride = planes[0].pixelStride

        //u
        val uBuffer: ByteBuffer = planes[1].buffer
        val uSize = uBuffer.remaining()
        val uPixel = ByteArray(uSize)
        uBuffer.get(uPixel)
        val uRowStride = planes[1].rowStride
        val uPixelStride = planes[1].pixelStride

        //v
        val vBuffer: ByteBuffer = planes[2].buffer
        val vSize = vBuffer.remaining()
        val vPixel = ByteArray(vSize)
        vBuffer.get(vPixel)
        val vRowStride = planes[2].rowStride
        val vPixelStride = planes[2].pixelStride

        // The Y offset is (height*rowStride + width*pixelStride)/2. For a 640x480 frame with
        // rowStride 640 and pixelStride 1, that is (307200+640)/2 = 153920. The chroma offsets
        // divide by 4. Each byte is masked to 0..255, and U and V are centred by subtracting 128.
        val sY = (yPixel[(imageHeight * yRowStride + imageWidth * yPixelStride) / 2].toInt() and 0xFF)
        val sV = ((vPixel[(imageHeight * vRowStride + imageWidth * vPixelStride) / 4].toInt() and 0xFF) - 128)
        val sU = ((uPixel[(imageHeight * uRowStride + imageWidth * uPixelStride) / 4].toInt() and 0xFF) - 128)


        // Results are clamped; for example sY 250 with sV 100 would give r 387, outside the 0..255
        // channel range.
        val r = (sY + 1.370705 * sV).toInt().coerceIn(0, 255)
        val g = (sY - 0.698001 * sV - 0.337633 * sU).toInt().coerceIn(0, 255)
        val b = (sY + 1.732446 * sU).toInt().coerceIn(0, 255)

        return Color.rgb(r, g, b)
    }
}
