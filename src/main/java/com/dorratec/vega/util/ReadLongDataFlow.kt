/*
 * Reads one long setting by taking the first Preferences snapshot from DataStoreUtils.dataStore,
 * and returns that snapshot to the caller.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun ReadLongDataFlow(
    ref: Ref.LongRef,
    key: String,
    default: Long,
): Preferences {
    // The predicate always returns true, so ref is filled from the very first emission.
    return DataStoreUtils.dataStore.data.first(
        predicate = ReadLongPrefsCollector(
            ref = ref,
            key = key,
            default = default,
        )::invoke,
    )
}
