package com.dorratec.vega.data.effect.bean.autofx

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorratec.vega.regulate.autofx.AutoFxModule
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Location(val index: List<Int>, val path: String) : Parcelable {

    // The module whose path matches this location's path, if any
    val module: AutoFxModule?
        get() {
            // Recomputed on every access by scanning all entries; returns null when no module
            // shares this path, and the first match wins on duplicates.
            return AutoFxModule.entries.find { it.path == path }
        }
}
