/*
 * Suspending wrapper that passes the key and long to DataStoreUtils.saveLong.
 */
package com.dorratec.vega.util

suspend fun SaveSyncLongDataLambda(key:String, value:Long){
    DataStoreUtils.saveLong(key,value)
}
