package com.dorratec.vega.data.studio.bean

/**
 * Holds read-only collections only and has no parcel support.
 */
data class StudioDiscardData(
    val devices : Map<String, Int>,
    //分组
    val groupIds : List<Int>
)
