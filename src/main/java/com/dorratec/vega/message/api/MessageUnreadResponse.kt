/*
 * Gson-mapped unread totals, one CountResponse for notices and one for personal messages.
 */
package com.dorratec.vega.message.api

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

data class MessageUnreadResponse(
    @SerializedName("notice") val generalCount: CountResponse,
    @SerializedName("personal") val personalCount: CountResponse
) : BaseEntity() {
    class CountResponse {
        /**
         * Only Gson's reflective parsing writes this.
         */
        var count = 0
            private set
    }
}
