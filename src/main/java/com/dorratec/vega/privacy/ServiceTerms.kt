/*
 * Gson root pairing the privacyPolicy_android and userAgreement entries, each split by language.
 */
package com.dorratec.vega.privacy

import com.google.gson.annotations.SerializedName

data class ServiceTerms(
    @SerializedName("privacyPolicy_android")
    val privacyPolicy: ServiceTermItem,
    @SerializedName("userAgreement")
    val userAgreement: ServiceTermItem
)
