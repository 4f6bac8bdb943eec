/*
 * Carries the membership switch and derives whether the union gift is shown.
 */
package com.dorratec.vega.data.prime.bean

import com.google.gson.annotations.SerializedName

/**
 * 控制会员开关
 */
data class PrimeShow(
    val on: Boolean = false,
    @SerializedName("union_prime_give")
    val unionPrimeGive: Int? = null
) {
    /**
     * 是否有会员开关显示
     */
    val isShowPrime: Boolean?
        get() {
            // Null when unionPrimeGive is absent; otherwise any nonzero value, such as 2, gives
            // true.
            return unionPrimeGive?.let {
                it != 0
            }
        }
}
