/*
 * Pairs one device's display data with its current upgrade progress.
 */
package upgrade.ui

import com.dorratec.vega.data.upgrade.bean.UpgradeProgress

data class MxUpgradeDeviceUi(val device: DeviceUi, val progress: UpgradeProgress)
