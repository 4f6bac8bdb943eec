/*
 * Request body pairing one share key with a list of Long ids.
 */
package com.dorratec.vega.data.shareStudio.bean.request

data class ShareTeamRequest (
    var key:String,
    var ids:List<Long>
)
