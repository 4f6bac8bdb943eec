/*
 * Checks the app's preference DataStore and ReadIntFlowRecovery. A saved int reads back, and the
 * recovery turns a read that fails with IOException into empty preferences while letting other
 * exceptions through.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LightDataStoreTest {

    @Test
    fun appDataStoreKeepsWhatIsSaved() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val key = intPreferencesKey("light_mode")
        // edit suspends until the write is committed, so the read just after it sees 3.
        context.dataStore.edit { it[key] = 3 }
        assertEquals(3, context.dataStore.data.first()[key])
    }

    @Test
    fun readRecoveryTurnsOnlyIoFailuresIntoDefaults() = runBlocking {
        val recovery = ReadIntFlowRecovery()
        val broken = flow<androidx.datastore.preferences.core.Preferences> { throw IOException("disk") }
        assertEquals(emptyPreferences(), broken.catch { recovery.recover(this, it) }.first())

        val failing = flow<androidx.datastore.preferences.core.Preferences> { throw IllegalStateException("bug") }
        // runCatching captures the exception the recovery lets through; if the recovery swallowed
        // it, thrown would be null and the check would fail.
        val thrown = runCatching { failing.catch { recovery.recover(this, it) }.first() }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
    }
}
