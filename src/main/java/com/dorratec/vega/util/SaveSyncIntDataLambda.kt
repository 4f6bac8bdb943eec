/*
 * Suspending wrapper that passes the key and int to DataStoreUtils.saveInt.
 */
package com.dorratec.vega.util

suspend fun SaveSyncIntDataLambda(key:String, value:Int){
    DataStoreUtils.saveInt(key,value)
}
