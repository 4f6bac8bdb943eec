package com.dorratec.vega.data.device.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorratec.vega.data.base.ContentDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What a light model can do, read from its configuration JSON. ContentDeserializer also puts every
 * top-level key of that JSON into funcStates, so enable, flicker and maxMode are set exactly when
 * the JSON names them.
 */
@Keep
@Parcelize
data class Content(
    val cct: Cct? = null,
    @SerializedName("colorSpace") val colorSpaceString: List<String>? = null,
    val gm: RangeInt? = null,
    val int: RangeFloat? = null,
    val hue: RangeInt? = null,
    val saturation: RangeFloat? = null,
    val colorGel: Int? = null,
    val effect: Int? = null,
    val funcStates: Map<String, SupportState> = emptyMap()
) : Parcelable {

    @Keep
    @Parcelize
    data class Cct(val std: RangeInt? = null, val ext: RangeInt? = null) : Parcelable

    val enable: SupportState? get() = funcStates["enable"]
    val flicker: SupportState? get() = funcStates["flicker"]
    val maxMode: SupportState? get() = funcStates["maxMode"]
    val maxSupport: SupportState get() = maxMode ?: SupportState.UNSUPPORTED

    companion object {
        private val gson = GsonBuilder()
            .registerTypeAdapter(Content::class.java, ContentDeserializer())
            .create()

        /**
         * A missing or unreadable configuration gives an empty Content: no capability is enabled.
         */
        fun fromJson(json: String?): Content =
            runCatching { gson.fromJson(json, Content::class.java) }.getOrNull() ?: Content()
    }
}
