/*
 * Gson-mapped reply for notice messages: a count plus a list of messages, each carrying title,
 * content, creation time and an Int read flag.
 */
package com.dorratec.vega.message.api

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

// 通知类消息
class GeneralMessageResponse : BaseEntity() {
    var count = 0

    @SerializedName("list")
    val messageList: List<Message> = emptyList()

    data class Message(
        val id: Long,
        @SerializedName("createAt")
        val date: String,
        val title: String,
        val content: String,
        @SerializedName("isRead")
        val read: Int
    )
}
