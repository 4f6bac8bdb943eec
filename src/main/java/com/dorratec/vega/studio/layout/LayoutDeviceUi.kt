/*
 * Holds one device's display state; key identifies it across list diffs, and enable, lightness,
 * cct, gm and checked can change in place.
 */
package com.dorratec.vega.studio.layout

data class LayoutDeviceUi(
    val key: String,
    val no: Int,
    val name: String,
    val online: Boolean = false,
    val meshConnected: Boolean,
    var enable: Boolean = true,
    var lightness: Float = 20f,
    var cct: Int? = null,
    var gm: Int = 0,
    val enableSearch: Boolean,
    var checked: Boolean = false,
    val layoutPosition: Int = -1
)
