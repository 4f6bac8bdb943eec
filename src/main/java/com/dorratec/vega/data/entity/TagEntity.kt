package com.dorratec.vega.data.entity

import android.os.Parcelable
import com.dorratec.vega.data.studio.bean.Color
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagEntity(
    var color: Color = Color(252, 38, 74),
    val text: String = "",
    @Transient
    var select: Boolean = false
) : Parcelable
