/*
 * Wraps one DataStore<Preferences> behind typed reads, writes and flows, with several aliases.
 * init must run before any other member, because they all reach dataStore. The get and put forms
 * wrap suspend calls in runBlocking, so they hold the calling thread until the store answers. The
 * flows all build on data.
 */
package com.dorratec.vega.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.runBlocking

/**
 * The app's key-value settings in the "LightDataStore" preferences DataStore. [init] is called
 * once from the Application. The get/put forms block until the store answers; save and the flows
 * suspend or observe.
 */
object DataStoreUtils {

    /**
     * lateinit: any read before init throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStore<Preferences>
        private set

    @JvmStatic
    fun init(context: Context) {
        // The application context keeps the store from holding a short-lived Activity or view
        // context.
        dataStore = context.applicationContext.dataStore
    }

    /**
     * The getter builds a new flow on each access; read errors upstream go to
     * ReadLongFlowErrorHandler together with the collector.
     */
    private val data: Flow<Preferences>
        get() = dataStore.data.catch { ReadLongFlowErrorHandler(this, it) }

    /**
     * The value comes back through result, which ReadBooleanAction fills; a BooleanRef starts as
     * false.
     */
    suspend fun readBooleanData(key: String, default: Boolean): Boolean {
        val result = Ref.BooleanRef()
        ReadBooleanAction(result, key, default).read()
        return result.element
    }

    /**
     * A LongRef starts at 0; ReadLongDataFlow receives the ref to fill.
     */
    suspend fun readLongData(key: String, default: Long): Long {
        val result = Ref.LongRef()
        ReadLongDataFlow(result, key, default)
        return result.element
    }

    suspend fun readStringData(key: String, default: String): String {
        val result = Ref.ObjectRef<String>()
        // An ObjectRef starts as null; presetting the default keeps the returned String non-null.
        result.element = default
        ReadStringDataFlow(result, key, default)
        return result.element
    }

    /**
     * Blocks the calling thread for the whole read.
     */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = runBlocking { readBooleanData(key, default) }

    @JvmStatic
    fun get(key: String, default: Boolean): Boolean = getBoolean(key, default)

    @JvmStatic
    fun getLong(key: String, default: Long = 0L): Long = runBlocking { readLongData(key, default) }

    @JvmStatic
    fun getString(key: String, default: String = ""): String = runBlocking { readStringData(key, default) }

    @JvmStatic
    fun readString(key: String, default: String = ""): String = getString(key, default)

    /**
     * edit applies the change as one atomic read-modify-write and suspends until it is stored.
     */
    suspend fun writeBooleanData(key: String, value: Boolean) {
        dataStore.edit { SaveBooleanDataEditor(it, key, value) }
    }

    suspend fun saveBoolean(key: String, value: Boolean) = writeBooleanData(key, value)

    suspend fun saveInt(key: String, value: Int) {
        dataStore.edit { SaveIntDataEditor(it, key, value) }
    }

    suspend fun saveLong(key: String, value: Long) {
        dataStore.edit { SaveLongDataEditor(it, key, value) }
    }

    suspend fun saveFloat(key: String, value: Float) {
        dataStore.edit { SaveFloatDataEditor(it, key, value) }
    }

    suspend fun saveString(key: String, value: String) {
        dataStore.edit { SaveStringDataEditor(it, key, value) }
    }

    /**
     * Blocks until saveSyncBooleanDataCoroutine returns.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = runBlocking { saveSyncBooleanDataCoroutine(key, value) }

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun put(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * Blocks the caller for the whole write, like putBoolean.
     */
    @JvmStatic
    fun putLong(key: String, value: Long) = runBlocking { SaveSyncLongDataLambda(key, value) }

    @JvmStatic
    fun setLong(key: String, value: Long) = putLong(key, value)

    @JvmStatic
    fun putString(key: String, value: String) = runBlocking { SaveSyncStringDataLambda(key, value) }

    fun getBooleanFlow(key: String, default: Boolean = false): Flow<Boolean> = BooleanFlowMap(data, key, default)

    /**
     * distinctUntilChanged drops repeats of the same value that getBooleanFlow emits in a row.
     */
    fun booleanFlow(key: String, default: Boolean = false): Flow<Boolean> = getBooleanFlow(key, default).distinctUntilChanged()

    fun readBooleanFlow(key: String, default: Boolean = false): Flow<Boolean> = getBooleanFlow(key, default)

    fun readBoolean(key: String, default: Boolean = false): Flow<Boolean> = getBooleanFlow(key, default)

    fun observeBoolean(key: String, default: Boolean = false): Flow<Boolean> = getBooleanFlow(key, default)

    fun getLongFlow(key: String, default: Long = 0L): Flow<Long> = LongFlowMap(data, key, default)

    fun getStringFlow(key: String, default: String = ""): Flow<String> = ReadStringFlow(data, key, default)

    fun observeString(key: String, default: String = ""): Flow<String> = getStringFlow(key, default)

    /**
     * The overload is chosen by the default's type: getFlow(key, false) gives booleans, and
     * getFlow(key, 0L) gives longs.
     */
    fun getFlow(key: String, default: Boolean): Flow<Boolean> = getBooleanFlow(key, default)

    fun getFlow(key: String, default: Long): Flow<Long> = getLongFlow(key, default)
}
