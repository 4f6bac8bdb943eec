/*
 * Handles a Preferences flow failure: an IOException is printed and replaced by one empty
 * snapshot, while any other throwable is rethrown unchanged.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun ReadLongFlowErrorHandler(
    collector: kotlinx.coroutines.flow.FlowCollector<Preferences>,
    cause: Throwable,
) {
    if (cause is IOException) {
        cause.printStackTrace()
        collector.emit(value = emptyPreferences())
    } else {
        throw cause
    }
}
