/*
 * Ties a camera preview to the fragment's resumed state. The first onResume asks for camera
 * permission through PermissionHelper, later resumes bind the camera directly when the subclass
 * reports it ready, and onPause stops it. Binding runs in steps: setUpCamera posts to the preview,
 * the ProcessCameraProvider future is awaited on the main executor, then bindUseCases builds a
 * fresh CameraXAnalyzer and calls onCameraBound. Separately, from onViewCreated the preview's
 * stream state is observed, so the preview is covered with a dark foreground while idle and
 * uncovered once streaming.
 */
package ui

import android.content.pm.PackageManager
import android.view.View
import androidx.annotation.Keep
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import android.os.Bundle
import binding.PermissionHelper
import dradaVo.CameraXAnalyzer
import logging.AppLogger

@Keep
abstract class BaseCameraFragment<DataBinding : ViewDataBinding> : BaseFragment<DataBinding>() {

    var camera: CameraXAnalyzer? = null

    /**
     * Set on the first onResume so later resumes skip the permission request and bind directly.
     */
    private var permissionRequested = false

    /**
     * Null until the first stream state arrives; afterwards only STREAMING and IDLE update it.
     */
    private var lastStreamState: PreviewView.StreamState? = null
    abstract fun getPreviewView(): PreviewView

    /**
     * 当前是否已进入可绑定相机的状态
     */
    abstract fun isCameraReady(): Boolean

    /**
     * 相机用例绑定完成后回调
     */
    abstract fun onCameraBound()

    /**
     * 观察预览流状态，确保预览画面可见
     */
    protected fun observePreviewStreamState() {
        getPreviewView().previewStreamState.observe(viewLifecycleOwner) {
            handleStreamState(it)
        }
    }

    /**
     * 处理预览流状态
     */
    private fun handleStreamState(it: PreviewView.StreamState) {
        AppLogger.debug("previewStreamState :${it.name} ,lastStreamState:${lastStreamState}")
        // The first reported state is only recorded and leaves the foreground alone. For example,
        // IDLE followed by STREAMING gives no dark cover for the IDLE, and the STREAMING then
        // clears the foreground.
        lastStreamState?.let { lastState ->
            when (it) {
                PreviewView.StreamState.STREAMING -> {
                    if (lastState != it) {
                        lastStreamState = it
                        getPreviewView().foreground = null
                    }
                }

                PreviewView.StreamState.IDLE -> {
                    if (lastState != it) {
                        lastStreamState = it
                        getPreviewView().foreground = ContextCompat.getDrawable(
                            requireContext(), android.R.color.background_dark
                        )
                    }
                }

                else -> {}
            }

        } ?: run {
            lastStreamState = it
        }
    }

    /**
     * 检查并请求相机权限
     */
    protected fun checkCameraPermission(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action()
            return
        }
        requestCameraPermission(action)
    }

    /**
     * 请求相机权限并在授权后执行指定操作
     */
    protected fun requestCameraPermission(action:()->Unit){
        PermissionHelper.requestCameraPermission(this,action)
    }

    /**
     * 相机是否已绑定
     */
    fun isCameraBound() =camera?.isStarted==true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePreviewStreamState()
    }

    /**
     * 解绑相机
     */
    fun unbindCamera() {
        if (isCameraBound()) {
            camera?.stop()
            AppLogger.info("相机解绑 %s", javaClass.simpleName)
        }
    }

    /**
     * 设置相机并异步绑定用例
     */
    private fun setUpCameraAsync() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(Runnable {
            bindUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * 绑定相机用例
     */
    private fun bindUseCases() {
        val preview = getPreviewView()
        // Skips binding if the preview is no longer attached by the time the async callback runs.
        if (!preview.isAttachedToWindow) return
        // Stops the previous analyzer before a new one replaces the reference.
        camera?.stop()
        camera = CameraXAnalyzer(viewLifecycleOwner, preview)
        // Errors from start or onCameraBound are logged and not rethrown, so a failed bind leaves
        // the fragment running without a started camera.
        try {
            if (isCameraReady()) {
                camera?.start()
                AppLogger.debug("setUpCamera>>end")
                onCameraBound()
            }
        } catch (error: Exception) {
            AppLogger.error(error, "Use case binding failed")
        }
    }

    private fun setUpCamera() {
        AppLogger.debug("setUpCamera>>start")
        val preview = getPreviewView()
        preview.post {
            setUpCameraAsync()
        }
    }

    /**
     * 根据需要绑定相机
     */
    protected fun bindCameraIfNeeded() {
        // The isResumed check keeps a permission callback that arrives after onPause from starting
        // the camera.
        if (isCameraReady() && !isCameraBound() && isResumed) {
            setUpCamera()
            AppLogger.info("相机绑定 %s", javaClass.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        unbindCamera()
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {
            requestCameraPermission {
                bindCameraIfNeeded()
            }
            permissionRequested = true
        } else {
            bindCameraIfNeeded()
        }
    }

}
