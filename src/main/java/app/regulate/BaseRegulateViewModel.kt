/*
 * Exposes the repository's shared regulation state to a screen and forwards power and lightness
 * changes to the selected light or group. The flows are the repository's own objects, so a write
 * through them is seen by every other holder of the same singleton.
 */
package app.regulate

import androidx.lifecycle.ViewModel
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.regulate.RegulateMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
open class BaseRegulateViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val deviceManagerRepository: DeviceManagerRepository? = null
) : ViewModel() {

    /**
     * This is read once at construction. resolveDevice also fills the repository's cache, so later
     * selection changes do not update this value.
     */
    val deviceConfig = regulateRepository.resolveDevice()?.config
    val switchState: MutableStateFlow<Boolean?> = regulateRepository.enableState
    val lightnessState: MutableStateFlow<Float?> = regulateRepository.lightnessState
    val modeState: MutableStateFlow<RegulateMode> = regulateRepository.regulateModeState

    fun setPower(enabled: Boolean) {
        // With no active light or group nothing happens. Otherwise the local flow is updated
        // before the command goes to the device manager.
        val device = regulateRepository.activeDevice ?: return
        regulateRepository.setEnabled(enabled)
        deviceManagerRepository!!.setEnable(device, enabled)
    }

    fun setLightness(lightness: Float) {
        val device = regulateRepository.activeDevice ?: return
        regulateRepository.setLightness(lightness)
        deviceManagerRepository!!.setLightness(device, lightness)
    }

    fun isPowerOn(): Boolean {
        return regulateRepository.isSwitchOn()
    }

}
