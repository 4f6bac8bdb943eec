package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ReadIntFlowRecovery {
    // Read failures fall back to empty preferences; other errors are rethrown.
    suspend fun recover(collector: FlowCollector<Preferences>, failure: Throwable) {
        // Only I/O failures are swallowed so a broken store reads as all defaults.
        if (failure is IOException) {
            failure.printStackTrace()
            // Empty preferences make every lookup fall back to its default value.
            collector.emit(emptyPreferences())
        } else throw failure
    }
}
