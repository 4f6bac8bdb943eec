/*
 * Turns off the upgrade tip and records when it may show again, one day later.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.util.DataStoreUtils
import kotlin.time.Duration.Companion.hours

/**
 * 关闭固件升级提示，并记录 24 小时后才允许再次展示该提示的时间。
 */
class CloseMxUpgradeTip {
    suspend fun close() {
        DataStoreUtils.putBoolean("canShowMxUpgradeTipKey", false)
        // Epoch milliseconds: closing at time t stores t + 86,400,000.
        val nextTime =
            System.currentTimeMillis() + 24.hours.inWholeMilliseconds
        DataStoreUtils.putLong("canShowMxUpgradeTipValidityTimeKey", nextTime)
    }
}
