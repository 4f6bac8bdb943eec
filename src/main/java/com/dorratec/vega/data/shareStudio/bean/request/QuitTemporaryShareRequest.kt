/*
 * Request body holding the single string key sent when quitting a temporary share.
 */
package com.dorratec.vega.data.shareStudio.bean.request

data class QuitTemporaryShareRequest (
    var key:String
)
