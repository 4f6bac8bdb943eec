/*
 * Suspending wrapper that stores a Boolean under key through DataStoreUtils.
 */
package com.dorratec.vega.util

//写BooleanData
suspend fun saveSyncBooleanDataCoroutine(key: String, default: Boolean) {
    // The parameter named default is the value written, not a fallback.
    DataStoreUtils.writeBooleanData(key, default)
}
