/*
 * Parcelable, Gson-mapped pair of int link flags where 1 means linked; cct_hue defaults to 1,
 * while gm_sat may stay null.
 */
package com.dorratec.vega.data.preset.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Interact(
    @SerializedName("cct-hue")
    var cct_hue: Int = 1, //* 0,1 ,给默认值防止为空
    @SerializedName("gm-sat")
    var gm_sat: Int? = null
) : Parcelable {
    fun getCctHueLink() = cct_hue == 1

    //* 可能为空，为空时返回 null
    fun getGmSatLink() = gm_sat?.run {
        // Null stays null; 0 or any other value besides 1 gives false.
        gm_sat == 1
    }
}
