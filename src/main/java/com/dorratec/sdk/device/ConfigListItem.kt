/*
 * Pairs a model string with its Content; neither field accepts null.
 */
package com.dorratec.sdk.device

import androidx.annotation.Keep

@Keep
data class ConfigListItem(
    val content: Content,
    val model: String
)
