/*
 * Reads one string setting by taking the first Preferences snapshot from DataStoreUtils.dataStore,
 * and returns that snapshot to the caller.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun ReadStringDataFlow(
    ref: Ref.ObjectRef<String>,
    key: String,
    default: String,
): Preferences {
    // Because the predicate always accepts, ref ends up holding the value from the first emission
    // only.
    return DataStoreUtils.dataStore.data.first(
        predicate = ReadStringPrefsCollector(
            ref = ref,
            key = key,
            default = default,
        )::invoke,
    )
}
