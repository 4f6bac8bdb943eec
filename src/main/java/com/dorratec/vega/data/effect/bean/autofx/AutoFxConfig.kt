/*
 * Parcelable data bundle tying a key and an effect string to its options.
 */
package com.dorratec.vega.data.effect.bean.autofx

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AutoFxConfig(
    val key: String,
    val effect: String,
    val options: List<Option>
) : Parcelable
