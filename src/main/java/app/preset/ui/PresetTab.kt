/*
 * Enables a preset tab when any of its light modes is enabled for the given device config, so a
 * tab without modes stays disabled.
 */
package app.preset.ui

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.preset.bean.enable
import com.dorratec.vega.data.preset.ui.PresetTab

fun PresetTab.isEnabled(deviceConfig: DeviceConfig): Boolean {
	return lightModes.any { it.enable(deviceConfig) }
}
