/*
 * Holds a shareid plus two id and sort pairs: preid/presort and nxtid/nxtsort.
 */
package com.dorratec.vega.data.studio.bean

data class ShareStudioSortRequest(
    var shareid: Long,
    var preid: Long,
    var presort: Double,
    var nxtid: Long,
    var nxtsort: Double
)
