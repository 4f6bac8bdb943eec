/*
 * Holds a light with its selection flag and a list of random floats.
 */
package com.dorratec.vega.data.sound.bean

import com.dorratec.vega.data.effect.bean.Light

data class ColorMapping(
    val id: String,
    val light: Light,
    val selected: Boolean,
    val randoms: List<Float>,
)
