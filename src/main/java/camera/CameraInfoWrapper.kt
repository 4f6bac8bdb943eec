/*
 * Reads a camera's static Camera2 characteristics into non-null fields at construction and derives
 * crop and field-of-view values from them. The eager fields use !!, so construction throws if any
 * of those keys is absent. The field-of-view, multi-camera and physical-id values are computed
 * lazily on first read and then cached. toString prints every field, so calling it forces all the
 * lazy values.
 */
package camera

import androidx.annotation.OptIn
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Size

@OptIn(ExperimentalCamera2Interop::class)
open class CameraInfoWrapper(
  val cameraId: String,
  val characteristics: CameraCharacteristics,
) {
  val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
  val physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)!!
  val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)!!
  val pixelArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)!!
  val activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
  val maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)!!

  /**
   * This is the smallest crop reachable at full digital zoom: the active width and height are each
   * divided by the max zoom, then floored. For example, a 4000x3000 active array with a max zoom
   * of 4.0 gives 1000x750.
   */
  val minDigitalCropSize =
    Size(
      Math.floor((activeArraySize.width() / maxDigitalZoom).toDouble()).toFloat().toInt(),
      Math.floor((activeArraySize.height() / maxDigitalZoom).toDouble()).toFloat().toInt(),
    )

  /**
   * Full horizontal angle in radians from the pinhole model, 2·atan(w / 2f), using the last listed
   * focal length. For example, a 6.4 mm wide sensor at 4 mm gives 2·atan(0.8) ≈ 1.35 rad.
   */
  val horizontalFov by lazy {
    val focalLength = focalLengths.last()
    Math.atan((physicalSize.width / (focalLength * 2)).toDouble()) * 2
  }

  val verticalFov by lazy {
    val focalLength = focalLengths.last()
    Math.atan((physicalSize.height / (focalLength * 2)).toDouble()) * 2
  }

  val isLogicalMultiCamera: Boolean by lazy {
    characteristics
      .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
      .any { it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA }
  }

  /**
   * Stays empty unless the API level is at least P, where physicalCameraIds exists, and the camera
   * reports the logical multi-camera capability.
   */
  val logicalPhysicalIds by lazy {
    val logicalPhysicalIds = arrayListOf<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isLogicalMultiCamera) {
      characteristics.physicalCameraIds.forEach { logicalPhysicalIds.add(it) }
    }
    logicalPhysicalIds
  }

  fun <T : Any> getCharacteristic(key: CameraCharacteristics.Key<T>): T? {
    return characteristics.get(key)
  }

  override fun toString(): String =
    """
            camera: $cameraId {
                lensFacing: ${
          when (lensFacing) {
            CameraCharacteristics.LENS_FACING_FRONT -> "front"
            CameraCharacteristics.LENS_FACING_BACK -> "back"
            CameraCharacteristics.LENS_FACING_EXTERNAL -> "external"
            else -> "unknown"
          }
        }
                isLogical: $isLogicalMultiCamera
                logicalPhysicalIDs: ${
          if (isLogicalMultiCamera) {
            logicalPhysicalIds.toString()
          } else {
            "None"
          }
        }
                physicalSize: $physicalSize
                focalArray: ${focalLengths.contentToString()}
                pixelSizeArray: $pixelArraySize
                activePixelArray: $activeArraySize
                maxDigitalZoom: $maxDigitalZoom
                minDigitalCropSize: $minDigitalCropSize
                horizontalFOV: $horizontalFov
                verticalFOV: $verticalFov
            }
        """.trimIndent()
}
