/*
 * Wipes every key from the shared preference store at once.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.edit

class ClearSyncAction {
    suspend fun clearSync() = DataStoreUtils.dataStore.edit { it.clear() }
}
