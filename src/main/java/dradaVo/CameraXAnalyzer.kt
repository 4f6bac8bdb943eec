/*
 * Binds a CameraX preview and image-analysis pair to a lifecycle, using a lens chosen by facing (a
 * logical multi-camera is preferred) and whichever of 16:9 or 4:3 is closer to the PreviewView's
 * shape. Analysis frames run on a single-thread executor into a ColorAnalyzer. That analyzer also
 * receives the display rotation, the view size and the preview surface size, and it stores the
 * callbacks and check points set here. start creates the executor before startCamera, because
 * setAnalyzer dereferences it. stop unbinds, shuts the executor down and resets the analyzer, and
 * isStarted makes repeated start or stop calls return early.
 */
package dradaVo

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import android.content.Context
import android.graphics.PointF
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.annotation.OptIn
import camera.Camera2CameraInfoWrapper
import camera.CameraInfoWrapper
import logging.AppLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

@ExperimentalGetImage
@OptIn(markerClass = [ExperimentalCamera2Interop::class])
class CameraXAnalyzer(private val lifecycleOwner: LifecycleOwner, private val previewView: PreviewView) {
    private val analyzer = ColorAnalyzer()
    /**
     * This is never reassigned in this class, so startCamera always asks findCameraInfo for a
     * back-facing lens.
     */
    private var facing: Int = CameraCharacteristics.LENS_FACING_BACK

    private val previewContext: Context get() = previewView.context
    private val cameraManager = previewContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Resolved on first use; get() blocks the calling thread until the provider future completes.
     */
    private val cameraProvider by lazy { ProcessCameraProvider.getInstance(previewContext).get() }
    private var executor: ExecutorService? = null
    private var camera: Camera? = null

    /**
     * Passes the frame's media Image to the analyzer and then closes the proxy, which CameraX
     * needs before it hands over another frame.
     */
    private val analyzerCallback = ImageAnalysis.Analyzer { imageProxy ->
        val image = imageProxy.image ?: return@Analyzer
        analyzer.processImage(image)
        imageProxy.close()
    }

    var isStarted = false
        private set

    fun setIntCallback(callback: (value: Int) -> Unit) {
        analyzer.valueCallback = callback
    }

    fun clearIntCallback() {
        analyzer.valueCallback = null
    }

    fun setColorCallback(callback: (red: Int, green: Int, blue: Int) -> Unit) {
        analyzer.rgbCallback = callback
    }

    fun clearColorCallback() {
        analyzer.rgbCallback = null
    }

    /**
     * Both use cases get a filter for the same ratio; the prefix only tags their log lines.
     */
    private fun createSizeSelector(ratio: Rational, prefix: String = ""): ResolutionFilter {
        return ResolutionFilter { sizes, i ->
            filterSizesByRatio(prefix, ratio, sizes, i)
        }
    }

    private fun startCamera(): Boolean {
        analyzer.apply {
            // Rotation and size come from the view, so it must be attached and laid out before
            // start; otherwise display is null or the size is zero.
            rotation = previewView.display.rotation
            viewSize = Size(previewView.width, previewView.height)
        }
        val info = getSelectedCameraInfo() ?: run {
            AppLogger.logWriter.warn("can't find suitable cameraInfo for facing = %d", facing)
            return false
        }
        val cameraSelector = info.cameraInfo.cameraSelector
        val nearestRatio = getNearestRatio()

        AppLogger.logWriter.log("Nearest ratio = $nearestRatio")

        val previewSelector = ResolutionSelector.Builder()
            .setResolutionFilter(createSizeSelector(nearestRatio, "preview"))
            .build()
        val analysisSelector = ResolutionSelector.Builder()
            .setResolutionFilter(createSizeSelector(nearestRatio, "analysis"))
            .build()

        val previewBuilder = Preview.Builder()
            .setResolutionSelector(previewSelector)
        val previewInstance = previewBuilder.build()
        previewInstance.setSurfaceProvider(previewView.surfaceProvider)

        val imageAnalysisBuilder = ImageAnalysis.Builder()
            .setResolutionSelector(analysisSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)

        val analysis = imageAnalysisBuilder.build()
        // executor is non-null here only because start calls createExecutor first.
        analysis.setAnalyzer(executor!!, analyzerCallback)

        try {
            // Unbinding first drops any use cases this provider had bound; a binding failure is
            // logged and reported as false.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, previewInstance, analysis)
        } catch(e: Exception) {
            AppLogger.logWriter.error(e)
            return false
        }

        // camera is set whenever binding returned normally; video stabilization is then switched
        // off through Camera2 interop.
        Camera2CameraControl.from(camera!!.cameraControl).apply {
            addCaptureRequestOptions(CaptureRequestOptions.Builder().apply {
                setCaptureRequestOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF)
            }.build())
        }

        previewInstance.resolutionInfo?.let {
            val size = it.resolution
            AppLogger.logWriter.log("surface size = %s, ratio = %s", size, size.toRational())
        } ?: AppLogger.logWriter.warn("preview resolutionInfo is null")

        analysis.resolutionInfo?.let {
            val size = it.resolution
            AppLogger.logWriter.log("analyse size = %s, ratio = %s", size, size.toRational())
        } ?: AppLogger.logWriter.log("analyse resolutionInfo is null")

        // The analyzer needs the preview surface size, so start fails without it even though the
        // use cases are already bound.
        previewInstance.resolutionInfo?.resolution?.let {
            analyzer.surfaceSize = Size(it.width, it.height)
        } ?: run {
            AppLogger.logWriter.warn("failed to get preview surface.size")
            return false
        }

        return true
    }

    /**
     * Repeat calls return true without rebinding; a fresh start resets the analyzer and reuses any
     * existing executor.
     */
    fun start(): Boolean {
        if (isStarted) {
            return true
        }
        analyzer.reset()
        createExecutor()
        isStarted = startCamera()
        return isStarted
    }

    /**
     * Unbinds before shutting the executor down. shutdown lets queued frames finish but accepts no
     * new tasks, and the dropped reference makes the next start create a new executor.
     */
    fun stop() {
        if (!isStarted) {
            return
        }
        cameraProvider.unbindAll()
        camera = null
        shutdownExecutor()
        analyzer.reset()
        isStarted = false
    }

    /**
     * Existing points are cleared first. MODE_FIRST loads the five SAMPLE_POINTS, and every other
     * value, MODE_SECOND included, loads only the centre point.
     */
    fun applyPointsFor(equalizationMode: Int) {
        reset()
        if (equalizationMode == MODE_FIRST) {
            setPoints(*SAMPLE_POINTS)
        } else {
            setPoints(CENTER_POINT)
        }
    }

    /**
     * Adds to the analyzer's current points rather than replacing them; call reset first to
     * replace them.
     */
    fun setPoints(vararg points: PointF) {
        analyzer.addCheckPoints(*points)
    }

    fun reset() {
        analyzer.clearCheckPoints()
    }

    fun getPoints(): Array<PointF> {
        return analyzer.getCheckPoints()
    }

    private fun shutdownExecutor() {
        executor?.shutdown()
        executor = null
    }

    private fun createExecutor() {
        if (executor != null) {
            return
        }
        executor = Executors.newSingleThreadExecutor()
    }

    private fun getNearestRatio(): Rational {
        // с учётом ориентации
        val previewSize = if (previewView.display.rotation == Surface.ROTATION_90 || previewView.display.rotation == Surface.ROTATION_270) {
            Size(previewView.width, previewView.height)
        } else {
            Size(previewView.height, previewView.width)
        }
        AppLogger.logWriter.log("preview size with rotate: size: %s, ratio: %s", previewSize, previewSize.toRational())
        val previewRatio = previewSize.toRational()
        val standardRatios = arrayListOf(
            Rational(16, 9),
            Rational(4, 3)
        )
        if (standardRatios.size > 1) {
            // Sorts by each ratio's distance from the view's ratio. A view ratio of about 1.78 is
            // about 0 from 16:9 and 0.44 from 4:3, so 16:9 comes first, and because the sort is
            // stable 16:9 also stays first on a tie.
            standardRatios.sortWith(ComparatorByDistance(previewRatio.toFloat()))
        }
        return standardRatios[0]
    }

    private fun getSelectedCameraInfo(): Camera2CameraInfoWrapper? {
        return findCameraInfo(facing)
    }

    /**
     * Wraps every available camera, logging each one, and keeps those whose lensFacing equals
     * cameraFacing. It returns the first logical multi-camera among them, otherwise the first
     * match, or null when none match.
     */
    fun findCameraInfo(cameraFacing: Int): Camera2CameraInfoWrapper? {
        val cameraInfoList: MutableList<CameraInfoWrapper> = cameraProvider.availableCameraInfos.map {
            Camera2CameraInfoWrapper.createInstance(it, cameraManager).also { info -> AppLogger.logWriter.log(info.toString()) }
        }.toMutableList()
        cameraInfoList.removeIf { (it as Camera2CameraInfoWrapper).lensFacing != cameraFacing }

        val logicalMultiCameraInfoList: MutableList<CameraInfoWrapper> = mutableListOf()
        val physicalCameraInfoList: MutableList<CameraInfoWrapper> = mutableListOf()

        cameraInfoList.forEach {
            if (it.isLogicalMultiCamera) {
                logicalMultiCameraInfoList.add(it)
            } else {
                physicalCameraInfoList.add(it)
            }
        }

        if (logicalMultiCameraInfoList.isNotEmpty()) {
            return logicalMultiCameraInfoList[0] as Camera2CameraInfoWrapper
        }
        if (cameraInfoList.isNotEmpty()) {
            return cameraInfoList[0] as Camera2CameraInfoWrapper
        }
        return null
    }

    /**
     * Runs the same scan as findCameraInfo but matches on an exact cameraId, returning the first
     * match or null.
     */
    fun findCameraInfoById(cameraId: String): Camera2CameraInfoWrapper? {
        val cameraInfoList: MutableList<CameraInfoWrapper> = cameraProvider.availableCameraInfos.map {
            Camera2CameraInfoWrapper.createInstance(it, cameraManager).also { info -> AppLogger.logWriter.log(info.toString()) }
        }.toMutableList()
        cameraInfoList.removeIf { (it as Camera2CameraInfoWrapper).cameraId != cameraId }

        if (cameraInfoList.isNotEmpty()) {
            return cameraInfoList.first() as Camera2CameraInfoWrapper
        }
        return null
    }

    companion object {
        const val MODE_FIRST = 0
        const val MODE_SECOND = 1
        /**
         * Four points inset by 0.1 from each edge, plus the centre.
         */
        private val SAMPLE_POINTS = arrayOf(
            PointF(0.1f, 0.1f),
            PointF(0.1f, 0.9f),
            PointF(0.9f, 0.9f),
            PointF(0.9f, 0.1f),
            PointF(0.5f, 0.5f)
        )
        private val CENTER_POINT = PointF(0.5f, 0.5f)

        /**
         * Keeps only sizes whose toRational() equals ratio and logs every candidate; when no size
         * matches, the returned list is empty.
         */
        fun filterSizesByRatio(prefix: String, ratio: Rational, sizes: List<Size>, i: Int): List<Size> {
            return sizes.filter {
                AppLogger.logWriter.log("$prefix resolution: size: $it, ratio: ${it.toRational()}")
                it.toRational() == ratio
            }
        }

        @Retention(AnnotationRetention.SOURCE)
        internal annotation class ExperimentalMarker
    }

    class ComparatorByDistance(private val distanceTo: Float) : Comparator<Rational> {
        override fun compare(o1: Rational, o2: Rational): Int {
            // The ratio with the smaller absolute difference between its float value and
            // distanceTo sorts first.
            return compareValues(abs(o1.toFloat() - distanceTo), abs(o2.toFloat() - distanceTo))
        }
    }
}
