/*
 * Recovers a Preferences flow from read failures: an IOException is printed and swapped for a
 * single empty snapshot whose lookups all return null.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun ReadStringFlowErrorHandler(
    collector: kotlinx.coroutines.flow.FlowCollector<Preferences>,
    cause: Throwable,
) {
    if (cause is IOException) {
        cause.printStackTrace()
        collector.emit(value = emptyPreferences())
    } else {
        // Non-I/O throwables propagate to the flow's consumer.
        throw cause
    }
}
