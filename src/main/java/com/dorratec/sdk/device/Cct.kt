/*
 * Holds two optional Range values, ext and std, both defaulting to null.
 */
package com.dorratec.sdk.device

import androidx.annotation.Keep

@Keep
data class Cct(
    val ext: Range? = null,
    val std: Range? = null
)
