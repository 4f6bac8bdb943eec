/*
 * Suspending wrapper that passes the key and string to DataStoreUtils.saveString.
 */
package com.dorratec.vega.util

suspend fun SaveSyncStringDataLambda(key:String, value:String){
    DataStoreUtils.saveString(key,value)
}
