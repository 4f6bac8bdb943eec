/*
 * An immutable row model for one device's switch state and lightness, which always reports itself
 * as a non-group device.
 */
package com.dorratec.vega.controlcenter.lightness

import com.dorratec.vega.data.studio.bean.IDevice

data class LightnessUi(
    override val key: String,
    override val no: Int,
    val name: String,
    val enableSwitch: Boolean,
    val enable: Boolean,
    val lightness: Float
) : IDevice {

    override val isGroup get() = false
}
