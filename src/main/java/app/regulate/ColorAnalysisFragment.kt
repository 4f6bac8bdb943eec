/*
 * Base for camera screens that sample a colour from the live preview and pass it to a subclass.
 * Once the camera is bound, the sampling area is applied and a colour callback is installed. Each
 * RGB sample passes a time throttle, pure white is dropped as a failed read, and the rest reaches
 * applyColor on the UI thread. Changing the sample type or restarting re-applies the area and
 * reinstalls the callbacks.
 */
package app.regulate

import androidx.camera.core.ExperimentalGetImage
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import ui.BaseCameraFragment as BaseBindingFragment
import com.dorratec.vega.regulate.SampleType
import androidx.annotation.ColorInt
import logging.AppLogger

@ExperimentalGetImage
abstract class ColorAnalysisFragment<DataBinding: ViewDataBinding> : BaseBindingFragment<DataBinding>() {

    private var lastCaptureTime: Long = 0
    /**
     * This is set from the open defaultSampleType during construction, so an override must not
     * depend on subclass fields that are set later.
     */
    private var sampleType: SampleType = defaultSampleType

    override fun onCameraBound() {
        applySampleType(sampleType)
        startColorAnalysis()
    }

    fun startColorAnalysis() {
        AppLogger.log("打开相机颜色分析")

        camera?.setColorCallback { r, g, b ->
            sampleColorThrottled(r,g,b)
        }
    }

    fun startColorTempAnalysis() {
        AppLogger.log("打开相机色温分析")
        camera?.setIntCallback { }
    }

    fun startCctAnalysis() {
        AppLogger.log("打开相机色温分析")
        camera?.setIntCallback { }
    }

    private fun sampleColorThrottled(r: Int, g: Int, b: Int) {
        val now = System.currentTimeMillis()
        // With the default interval of 0, every sample passes. With 500, a sample that arrives 300
        // ms after the last accepted one is skipped.
        if (now - lastCaptureTime < throttleInterval) return
        onRgbPicked(r,g,b)
        // The timestamp is taken after onRgbPicked, so the interval counts from when the sample
        // was handed on.
        lastCaptureTime = System.currentTimeMillis()
    }

    private fun updateThrottleTime(cct: Int) {
        val now = System.currentTimeMillis()
        if (now - lastCaptureTime < throttleInterval) return
        lastCaptureTime = now
    }

    // Swaps in a callback that only advances the throttle timer.
    fun stopColorAnalysis() {
        AppLogger.log("停止相机颜色分析")
        camera?.setIntCallback { cct ->
            updateThrottleTime(cct)
        }
    }

    private fun applySampleType(type: SampleType) {
        // FULL becomes 0 and CENTER becomes 1 as the argument to applyPointsFor.
        val mode = when (type) {
            SampleType.FULL -> 0
            SampleType.CENTER -> 1
        }
        camera?.applyPointsFor(mode)
    }
    private fun applySampleType(type: Int) {
    }
    protected open val defaultSampleType: SampleType
        get() = SampleType.CENTER


    protected fun setSampleType(type: SampleType) {
        sampleType = type
        applySampleType(type)
    }

    private fun onRgbPicked(r: Int, g: Int, b: Int) {
        val col = Color.rgb(r, g, b)
        if (col == Color.WHITE) {
            AppLogger.log("获取颜色失败")
            return
        }
        // requireActivity throws if the fragment is no longer attached when a sample arrives.
        requireActivity().runOnUiThread {
            applyColor(col)
        }
    }

    /**
     * 取得采集颜色
     */
    protected abstract fun applyColor(@ColorInt col: Int)

    protected fun restartColorAnalysis() {
        stopColorAnalysis()
        applySampleType(sampleType)
        startColorAnalysis()
    }

    protected open val throttleInterval: Long
        get() = 0L
}
