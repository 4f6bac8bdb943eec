/*
 * Samples camera frames at a set of check points and reports their averaged colour. processImage
 * screens each frame, then sends YUV_420_888 frames to processYuvImage and RGBA_8888 frames to
 * processRgbaImage. Both map every check point through mapPoint, which uses rotation, surfaceSize
 * and viewSize, then read that pixel and average the points' RGB. The average goes to dispatchRgb,
 * and its correlated colour temperature goes to dispatchValue; each fires its callback only when
 * the change beats colorDelta or valueThreshold. viewSize and surfaceSize must be set before a
 * frame with check points and a callback arrives, otherwise error() throws.
 */
package dradaVo

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.PointF
import android.media.Image
import android.util.Size
import android.view.Surface
import androidx.core.graphics.createBitmap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import timber.log.Timber
class ColorAnalyzer {
    companion object {
        const val TAG = "ColorAnalyzer"
    }

    /**
     * Setting a callback resets the remembered channels to -1, so any non-negative average differs
     * by at least 1 and the next frame is dispatched with the default colorDelta.
     */
    var rgbCallback: ((Int, Int, Int) -> Unit)? = null
        set(value) {
            field = value
            lastR = -1f
            lastG = -1f
            lastB = -1f
        }
    /**
     * The reset to -1 means the next temperature is sent only if it is above 9 or below -11 under
     * the default valueThreshold.
     */
    var valueCallback: ((Int) -> Unit)? = null
        set(value) {
            field = value
            lastValue = -1f
        }

    // one of the Surface.ROTATION_* values
    var rotation = Surface.ROTATION_0

    /**
     * Passed to mapPoint as previewSize, where width and height are swapped for ROTATION_90 and
     * ROTATION_270.
     */
    var surfaceSize: Size? = null

    /**
     * Passed to mapPoint as previewRatio, so check point fractions are scaled by these pixel
     * dimensions.
     */
    var viewSize: Size? = null

    /**
     * Keeps the frame size log to one line until reset clears it.
     */
    var sizeLogged = false

    /**
     * Last dispatched channel fractions; -1 marks that nothing has been sent since the callback
     * was set or reset.
     */
    var lastR = -1f
    var lastG = -1f
    var lastB = -1f

    var lastValue = -1f

    /**
     * The copy-on-write list lets frame processing iterate over a snapshot while other threads add
     * or clear points.
     */
    private val checkPoints = CopyOnWriteArrayList<PointF>()

    // dispatch value change event only if delta is larger than this value
    var colorDelta = 0.03f
    /**
     * For example, after 5000 is sent, 5008 is dropped and 5011 is sent, because the test is
     * strictly greater.
     */
    var valueThreshold = 10f

    /**
     * use percentage of width and height
     * coordinates start at top left corner, so:
     *        0,0
     *        --------->x
     *        |
     *        |
     *        y
     */
    fun addCheckPoints(vararg points: PointF) {
        points.forEach {
            // Throws IllegalArgumentException on the first point outside 0..1; points earlier in
            // the same call stay added.
            require(it.x in 0f..1f && it.y in 0f..1f)
            checkPoints += it
        }
    }

    private fun dispatchValue(value: Float) {
        if (abs(value - lastValue) > valueThreshold) {
            lastValue = value
            valueCallback?.invoke(value.toInt())
        }
    }

    private fun dispatchRgb(r: Float, g: Float, b: Float) {
        if (abs(r - lastR) > colorDelta ||
                abs(g - lastG) > colorDelta ||
                abs(b - lastB) > colorDelta) {
            lastR = r
            lastG = g
            lastB = b
            // Fractions are truncated, so 0.5 gives 127. The clamps keep channels from outside
            // 0..1 in byte range, while lastR..lastB keep the unclamped values.
            var ir = (r * 255).toInt()
            var ig = (g * 255).toInt()
            var ib = (b * 255).toInt()
            // clamp each channel to 0..255
            ir = when {
                ir < 0 -> 0
                ir > 255 -> 255
                else -> ir
            }
            ig = when {
                ig < 0 -> 0
                ig > 255 -> 255
                else -> ig
            }
            ib = when {
                ib < 0 -> 0
                ib > 255 -> 255
                else -> ib
            }
            rgbCallback?.invoke(ir, ig, ib)
        }
    }

    fun clearCheckPoints() = checkPoints.clear()

    /**
     * Returns a new array, so changing it does not change the stored list.
     */
    fun getCheckPoints(): Array<PointF> = Array(checkPoints.size) { checkPoints[it] }

    /**
     * Maps a check point given as fractions of the view into fractions of the analyze image.
     * Returns null when the mapped x lies outside the analyze image.
     *
     * coordinates start at top left corner, so:
     *        0,0
     *        --------->x
     *        |
     *        |
     *        y
     */
    fun mapPoint(point: PointF, analyzeSize: Size, previewSize: Size, previewRatio: Size): PointF? {
        // Turns the view fractions into view pixels, which are then shifted by the crop offset
        // found below.
        var previewPixelX = previewRatio.width * point.x
        var previewPixelY = previewRatio.height * point.y
        val previewImageRatio = previewRatio.width.toFloat() / previewRatio.height
        val previewHeight: Float
        val previewWidth: Float
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            previewHeight = previewSize.width.toFloat()
            previewWidth = previewSize.height.toFloat()
        } else {
            previewHeight = previewSize.height.toFloat()
            previewWidth = previewSize.width.toFloat()
        }
        val previewViewRatio = previewHeight / previewWidth
        val previewImageHeight: Float
        val previewImageWidth: Float
        // The view's width/height ratio is compared with the surface's height/width. Depending on
        // which is larger, one side of the scaled preview matches the view and the other grows,
        // and the pixel is moved by half of the extra length.
        if (previewImageRatio >= previewViewRatio) {
            previewImageWidth = previewRatio.width.toFloat()
            previewImageHeight = previewImageWidth / previewHeight * previewWidth
            previewPixelY += (previewImageHeight - previewRatio.height) / 2
        } else {
            previewImageHeight = previewRatio.height.toFloat()
            previewImageWidth = previewImageHeight / previewWidth * previewHeight
            previewPixelX += (previewImageWidth - previewRatio.width) / 2
        }
        val analyzeHeight: Float
        val analyzeWidth: Float
        // The analyze size is swapped for ROTATION_90 and ROTATION_270 in the same way as the
        // preview.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            analyzeWidth = analyzeSize.height.toFloat()
            analyzeHeight = analyzeSize.width.toFloat()
        } else {
            analyzeWidth = analyzeSize.width.toFloat()
            analyzeHeight = analyzeSize.height.toFloat()
        }
        // Trace with view 1000x2000, surface 1000x2000, ROTATION_0 and analyze 640x480: the else
        // branch gives preview 4000x2000 and a point pixel of 2000,1000 for 0.5,0.5, and this line
        // gives 2000/640*480 = 1500.
        val previewToAnalyze = previewImageHeight / analyzeWidth * analyzeHeight
        // Continuing the trace, ((1500-4000)/2 + 2000)/1500 = 0.5 and 1000/2000 = 0.5, so the
        // centre maps to the centre.
        val analyzeX = (((previewToAnalyze - previewImageWidth) / 2 + previewPixelX)) / previewToAnalyze
        val analyzeY = previewPixelY / previewImageHeight
        if (analyzeX < 0 || analyzeX > 1) {
            Timber.d("check point is out of analyze image, the most reasonable cause is " +
                    "preview image's ratio is larger than analyze image")
            return null
        }
        return PointF(analyzeX, analyzeY)
    }

    fun imageToBitmap(image: Image): Bitmap? {
        return try {
            val width = image.width
            val height = image.height
            val plane = image.planes[0]
            val buffer = plane.buffer
            val pixelStride = plane.pixelStride
            val rowStride = plane.rowStride
            // Bytes at the end of each row beyond the pixels. For example, width 640, pixelStride
            // 4 and rowStride 2600 give 40 bytes, which is 10 extra columns, so the bitmap is 650
            // wide and the buffer copy lines up with the rows.
            val rowPadding = rowStride - pixelStride * width
            // create bitmap
            val bitmap = createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(buffer)
            // The image is closed only after a successful copy; when IllegalStateException is
            // thrown, null is returned.
            image.close()
            bitmap
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            null
        }
    }

    fun yuv420ToBitmap(image: Image): Bitmap {
        val rowStride = IntArray(3)
        for (i in 0..2) rowStride[i] = image.planes[i].rowStride
        val pixelStride = IntArray(3)
        for (i in 0..2) pixelStride[i] = image.planes[i].pixelStride
        val width = image.width
        val height = image.height
        // Width and height are swapped because each pixel is placed rotated a quarter turn
        // clockwise at column height-y-1, row x.
        val bitmap = createBitmap(height, width, Bitmap.Config.ARGB_8888)
        val bufferY = image.planes[0].buffer
        val bufferU = image.planes[1].buffer
        val bufferV = image.planes[2].buffer
        for (y in 0 until height) {
            for (x in 0 until width) {
                val yF = (bufferY[y * rowStride[0] + x * pixelStride[0]].toInt() and 0xff) * 1.0f / 255
                // Chroma is read at half resolution in both axes, matching 4:2:0 subsampling, so
                // four luma pixels share one U and V sample.
                val uF = (bufferU[(y / 2) * rowStride[1] + (x / 2) * pixelStride[1]].toInt() and 0xff) * 1.0f / 255
                val vF = (bufferV[(y / 2) * rowStride[2] + (x / 2) * pixelStride[2]].toInt() and 0xff) * 1.0f / 255
                val triple = ColorMath.yuvToRgb(yF, uF, vF)
                val rInt = (triple.first * 255).toInt()
                val gInt = (triple.second * 255).toInt()
                val bInt = (triple.third * 255).toInt()
                // The constant sets alpha to fully opaque before OR-ing the three channels into
                // place.
                val color = -0x1000000 or (rInt shl 16) or (gInt shl 8) or bInt
                bitmap.setPixel(height - y - 1, x, color)
            }
        }
        return bitmap
    }

    fun processImage(image: Image) {
        if (!sizeLogged) {
            Timber.d("image.size = %d * %d", image.width, image.height)
            sizeLogged = true
        }
        // Returns before any pixel work when there is nothing to sample or no one to tell.
        if (checkPoints.isEmpty() || ((rgbCallback == null) && (valueCallback == null))) {
            return
        }
        when (image.format) {
            ImageFormat.YUV_420_888 -> processYuvImage(image)
            PixelFormat.RGBA_8888 -> processRgbaImage(image)
            else -> {
                Timber.d("process: unsupported format ${image.format}")
                return
            }
        }
    }

    fun processRgbaImage(image: Image) {
        imageToBitmap(image)?.let {
            // Mapping uses the bitmap size, which includes any row-padding columns added by
            // imageToBitmap.
            val viewSize = viewSize ?: error("viewSize not set")
            val previewSize = surfaceSize ?: error("surfaceSize not set")
            var totalR = 0f
            var totalG = 0f
            var totalB = 0f
            checkPoints.forEach { p ->
                val point = mapPoint(p,
                        Size(it.width, it.height),
                        previewSize,
                        viewSize) ?: run {
                    Timber.d("failed to convert point in image")
                    // This return leaves processRgbaImage itself, so one unmappable point drops
                    // the whole frame with no dispatch.
                    return
                }
                // Converts display-oriented fractions to buffer axes. Under ROTATION_0, point
                // 0.2,0.7 becomes 0.7,0.8.
                val x = when (rotation) {
                    Surface.ROTATION_0 -> point.y to 1 - point.x
                    Surface.ROTATION_90 -> point.x to point.y
                    Surface.ROTATION_180 -> point.x to 1 - point.y
                    Surface.ROTATION_270 -> 1 - point.x to 1 - point.y
                    else -> point.y to 1 - point.x
                }

                // A coordinate of exactly 1 gives index == width or height, so each index is
                // capped at the last pixel.
                val pixel = it.getPixel((x.first * it.width).toInt().coerceAtMost(it.width - 1),
                        (x.second * it.height).toInt().coerceAtMost(it.height - 1))
                // Extracts the red, green and blue bytes from the ARGB int and scales each to
                // 0..1.
                val r = (pixel shr 16 and 0xff) / 255f
                val g = (pixel shr 8 and 0xff) / 255f
                val b = (pixel and 0xff) / 255f
                totalR += r
                totalG += g
                totalB += b
            }
            // Every point gets equal weight in the mean.
            val r = totalR / checkPoints.size
            val g = totalG / checkPoints.size
            val b = totalB / checkPoints.size
            val hue = ColorMath.correlatedColorTemperature(r, g, b)
            if (rgbCallback != null) {
                dispatchRgb(r, g, b)
            }
            if (valueCallback != null) {
                dispatchValue(hue)
            }
        }
    }

    /**
     * Averages the colours of the check points in a YUV_420_888 image.
     */
    fun processYuvImage(image: Image) {
        val y = image.planes[0].buffer
        val u = image.planes[1].buffer
        val v = image.planes[2].buffer
        val viewSize = viewSize ?: error("viewSize not set")
        val previewSize = surfaceSize ?: error("surfaceSize not set")

        val rowStride = IntArray(3)
        for (i in 0..2) rowStride[i] = image.planes[i].rowStride
        val pixelStride = IntArray(3)
        for (i in 0..2) pixelStride[i] = image.planes[i].pixelStride

        var totalR = 0f
        var totalG = 0f
        var totalB = 0f
        checkPoints.forEach { p ->
            val point = mapPoint(p,
                    Size(image.width, image.height),
                    previewSize,
                    viewSize) ?: run {
                Timber.d("failed to convert point in image")
                // As in the RGBA path, this returns from processYuvImage and skips the whole
                // frame.
                return
            }
            val x = when (rotation) {
                Surface.ROTATION_0 -> point.y to 1 - point.x
                Surface.ROTATION_90 -> point.x to point.y
                Surface.ROTATION_180 -> point.x to 1 - point.y
                Surface.ROTATION_270 -> 1 - point.x to 1 - point.y
                else -> point.y to 1 - point.x
            }

            // The luma index multiplies the row by rowStride but the column is added without
            // pixelStride.
            val py = y[(x.second * image.height).toInt().coerceAtMost(image.height - 1) * rowStride[0] +
                    (x.first * image.width).toInt().coerceAtMost(image.width - 1)].toInt() and 0xff
            // U and V use the halved row and column with their own row and pixel strides, matching
            // 4:2:0 chroma layout.
            val pu = u[((x.second * image.height).toInt().coerceAtMost(image.height - 1) / 2) * rowStride[1] +
                    ((x.first * image.width).toInt().coerceAtMost(image.width - 1) / 2) * pixelStride[1]].toInt() and 0xff
            val pv = v[((x.second * image.height).toInt().coerceAtMost(image.height - 1) / 2) * rowStride[2] +
                    ((x.first * image.width).toInt().coerceAtMost(image.width - 1) / 2) * pixelStride[2]].toInt() and 0xff
            // The sampled bytes are scaled to 0..1 before conversion; the resulting fractions are
            // summed for averaging.
            val triple = ColorMath.yuvToRgb(py / 255f, pu / 255f, pv / 255f)
            totalR += triple.first
            totalG += triple.second
            totalB += triple.third
        }
        val r = totalR / checkPoints.size
        val g = totalG / checkPoints.size
        val b = totalB / checkPoints.size
        val hue = ColorMath.correlatedColorTemperature(r, g, b)
        if (rgbCallback != null) {
            dispatchRgb(r, g, b)
        }
        if (valueCallback != null) {
            dispatchValue(hue)
        }
    }

    /**
     * Restores the first-frame state, so the size is logged again and the next average is compared
     * against -1, as after setting a callback.
     */
    fun reset() {
        sizeLogged = false
        lastR = -1f
        lastG = -1f
        lastB = -1f
        lastValue = -1f
    }
}
