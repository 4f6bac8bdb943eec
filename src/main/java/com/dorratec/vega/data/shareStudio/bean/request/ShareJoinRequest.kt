/*
 * Request body carrying the integer code sent when joining a share.
 */
package com.dorratec.vega.data.shareStudio.bean.request

data class ShareJoinRequest (
        var code:Int
)
