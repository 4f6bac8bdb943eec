package ui

import upgrade.ui.FirmwareUi
import upgrade.ui.MxUpgradeDeviceUi

/**
 * One firmware package of a batch upgrade and the lights it goes to, with whether the group's
 * device list is expanded on screen.
 */
data class MxUpgradeGroupUi(
    val model: String,
    val devices: List<MxUpgradeDeviceUi>,
    val firmware: FirmwareUi,
    val expanded: Boolean,
)
