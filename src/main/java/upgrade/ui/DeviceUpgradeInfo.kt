package upgrade.ui

/**
 * 升级提示列表项：一个机型的固件及其展开状态。
 * isBefore picks the tip shown before an upgrade, else the one shown after it.
 */
data class DeviceUpgradeInfo(
    val model: String,
    val firmwareUi: FirmwareUi,
    val isExpanded: Boolean,
    val isBefore: Boolean
) {
    fun getUpgradeNote(): String =
        (if (isBefore) firmwareUi.beforeUpgradeTip else firmwareUi.afterUpgradeTip).orEmpty()
}
