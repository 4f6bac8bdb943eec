/*
 * Pairs a device's UI item with its fx support flag and zero-based layout point, shown one-based
 * by pointLabel.
 */
package com.dorratec.vega.controlcenter.program.layout

import com.dorratec.vega.data.studio.bean.DeviceItemUI

data class FxLayoutDeviceUi(
    val deviceUi: DeviceItemUI,
    val supported: Boolean,
    var pointIndex: Int?,
) {
    val pointLabel: String?
        get() = pointIndex?.plus(1)?.toString()
}
