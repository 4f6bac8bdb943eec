/*
 * Turns Retrofit calls into NetworkResult values in two ways. The suspend form runs the call
 * synchronously on the IO dispatcher and maps thrown exceptions to FAILURE results. The flow form
 * enqueues the call with an ApiCallback and emits a single result before closing. A Retrofit Call
 * runs only once, so each Call should go through one form.
 */
package app.data.db

import api.ApiCallback
import com.dorratec.net.BaseEntity
import com.dorratec.vega.data.base.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.Call
import java.io.IOException

/**
 * 处理网络请求的数据
 */
suspend fun <T : BaseEntity> Call<T>.toNetworkResult(): NetworkResult<T> {
    return withContext(Dispatchers.IO) {
        try {
            val response = this@toNetworkResult.execute()
            NetworkResult(response)
        } catch (e: IOException) {
            AppLogger.warn("网络请求失败", e)

            // No HTTP response exists here, so responseCode is -1: isAbnormalFailure is true and
            // isRecoverableFailure false for these.
            NetworkResult(NetworkState.FAILURE, responseCode = -1)
        } catch (e: RuntimeException) {
            // No response code is set here, so isAbnormalFailure is false and isRecoverableFailure
            // is true, unlike the IOException case.
            AppLogger.debug("网络请求失败", e)

            // 针对类似于 IllegalArgumentException 的异常在此打印，而不是直接闪退
            NetworkResult(NetworkState.FAILURE)
        }
    }
}

/**
 * [toNetworkResultFlow] in the form that data sources call it.
 */
@JvmName("toNetworkResultFlowOf")
fun <T : BaseEntity> toNetworkResultFlow(call: Call<T>): Flow<NetworkResult<T>> = call.toNetworkResultFlow()

/**
 * 处理网络请求的数据
 */
fun <T : BaseEntity> Call<T>.toNetworkResultFlow(): Flow<NetworkResult<T>> {
    return callbackFlow {
        enqueue(object : ApiCallback<T>() {
            override fun onSuccess(entity: T?) {
                trySend(NetworkResult(NetworkState.SUCCESSFUL, entity))

                close()
            }

            override fun onError(e: Throwable?, code: Int, msg: String?) {
                AppLogger.error(e, "网络请求失败,错误码: $code, 错误信息: $msg ")

                trySend(NetworkResult(NetworkState.FAILURE, responseCode = code))

                close()
            }
        })

        // awaitClose keeps the callbackFlow open until a callback calls close, which ends the flow
        // after its one item.
        awaitClose()
    }
}
