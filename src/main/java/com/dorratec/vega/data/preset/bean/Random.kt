package com.dorratec.vega.data.preset.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 * 随机范围
 * */
@Parcelize
data class Random(
    var gm: Int,
    val sat: Int = 1,
) : Parcelable
