/*
 * Shared by device and scene presets: id is the row id, identification the string lookup key.
 */
package com.dorratec.vega.data.preset.database

import com.dorratec.vega.data.preset.bean.LightMode

interface Preset {
    val id: Long

    val name: String

    val identification: String

    val lightMode: LightMode

    val time: Long

    val lastUpdateTime: Long

    val userKey: String

    fun rename(name: String): Preset
}
