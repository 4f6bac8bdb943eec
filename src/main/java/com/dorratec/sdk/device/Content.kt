package com.dorratec.sdk.device

import androidx.annotation.Keep

/**
 * Kept for reflection; enable, flicker and maxMode have no defaults and must be supplied, though
 * null is allowed.
 */
@Keep
data class Content(
    val cct: Cct? = null,
    val colorSpace: List<String>? = null,
    val ctb: List<String>? = null,
    val cto: List<String>? = null,
    val gm: Range? = null,
    val int: Range? = null,
    val enable: List<Boolean>?,
    val flicker: List<Int>?,
    val maxMode: List<Int>?,
    val colorGel: Int? = null,
    val effect: Int? = null
)
