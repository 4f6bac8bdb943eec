/*
 * Suspending wrapper that passes the key and float to DataStoreUtils.saveFloat.
 */
package com.dorratec.vega.util

suspend fun SaveSyncFloatDataLambda(key:String, value:Float){
    DataStoreUtils.saveFloat(key,value)
}
