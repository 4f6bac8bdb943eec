package com.dorratec.vega.data.studio.bean

/**
 * Its collections are changed in place when devices or groups are discarded; it has no parcel
 * support.
 */
data class StudioDiscardData(
    val devices : MutableMap<String, Int>,
    //分组
    val groupIds : MutableList<Int>
)
