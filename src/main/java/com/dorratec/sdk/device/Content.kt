package com.dorratec.sdk.device

import androidx.annotation.Keep

/**
 * Kept for reflection; every field defaults to null.
 */
@Keep
data class Content(
    val cct: Cct? = null,
    val colorSpace: List<String>? = null,
    val ctb: List<String>? = null,
    val cto: List<String>? = null,
    val gm: Range? = null,
    val int: Range? = null,
    val enable: List<Boolean>? = null,
    val flicker: List<Int>? = null,
    val maxMode: List<Int>? = null,
    val colorGel: Int? = null,
    val effect: Int? = null
)
