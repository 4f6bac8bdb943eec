/*
 * Parcelable payload holding blocks and their target devices; interact and random are optional and
 * default to null.
 */
package com.dorratec.vega.data.preset.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeployColor(
    val mode: Int,
    val case: Int,
    val assign: Int,
    val interact: Interact?=null,
    val random: Random?=null,
    val blocks: List<Block>,
    val devices: List<Device>
) : Parcelable
