package com.dorratec.sdk.device

import androidx.annotation.Keep

/**
 * No parameter has a default, so both fields must be supplied and there is no no-argument
 * constructor.
 */
@Keep
data class GroupBean(
    val no: Int,
    val devices: List<String>,
)
