/*
 * The tip is due when the flag is true, or when the stored epoch-millisecond time is not in the
 * future.
 */
package com.dorratec.vega.upgrade

/**
 * 判断固件升级提示是否可以展示：已允许展示，或已过有效期。
 */
class TipDueCheck {
    fun isTipDue(canShowMxUpgradeTip: Boolean, canShowMxUpgradeTipValidityTime: Long): Boolean =
        canShowMxUpgradeTip || canShowMxUpgradeTipValidityTime <= System.currentTimeMillis()
}
