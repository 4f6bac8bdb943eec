/*
 * Provides a single Preferences DataStore named LightDataStore, reachable from any Context.
 */
package com.dorratec.vega.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "LightDataStore"
)
