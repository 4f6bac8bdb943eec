/*
 * Builds a camera description that pairs a CameraX CameraInfo with the Camera2 characteristics of
 * the same device. The camera id is read through Camera2 interop, that id is used to query the
 * CameraManager, and both results are passed to the CameraInfoWrapper base.
 */
package camera

import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.jvm.JvmStatic

@OptIn(ExperimentalCamera2Interop::class)
class Camera2CameraInfoWrapper(
  val cameraInfo: CameraInfo,
  cameraId: String,
  characteristics: CameraCharacteristics,
) : CameraInfoWrapper(cameraId, characteristics) {
  companion object {
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun createInstance(
      cameraInfo: CameraInfo,
      cameraManager: CameraManager,
    ): Camera2CameraInfoWrapper {
      val cameraId = Camera2CameraInfo.from(cameraInfo).cameraId
      // Can throw CameraAccessException, which createInstance declares so that Java callers must
      // handle it.
      val characteristics = cameraManager.getCameraCharacteristics(cameraId)
      return Camera2CameraInfoWrapper(cameraInfo, cameraId, characteristics)
    }
  }
}
