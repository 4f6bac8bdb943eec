/*
 * Gson-mapped reply for personal messages, a list whose entries carry a type string read from the
 * verb key.
 */
package com.dorratec.vega.message.api

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

// 个人消息
class PersonalMessageResponse : BaseEntity() {
    @SerializedName("list")
    var messageList: List<Message> = emptyList()

    data class Message(
        val id: Long,
        @SerializedName("createAt")
        val date: String,
        @SerializedName("verb")
        val type: String,
        @SerializedName("build_time")
        val violationDate: String?,
        @SerializedName("refuse_reason")
        val violationReason: String?,
        @SerializedName("punish_endtime")
        val restoreDate: String?,
        @SerializedName("punish")
        val punishType: String?
    )
}
