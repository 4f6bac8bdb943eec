/*
 * Holds a shareid and its sort value as a Double.
 */
package com.dorratec.vega.data.studio.bean

data class ShareStudioSortInfo(
    val shareid: Long,
    val sort: Double,
)
