/*
 * Devices of one model, their firmware, and an expand flag defaulting false.
 */
package upgrade.ui

data class MxUpgradeUi(
    val model: String, val devices: List<MxUpgradeDeviceUi>,
    val firmware: FirmwareUi, val expand: Boolean = false
)
