/*
 * Wraps the outcome of a Retrofit request as a state, an optional body and the HTTP code, and
 * derives failure kinds from them. A failure with code -1 counts as abnormal; any other failure
 * counts as recoverable.
 */
package app.data.db

import com.dorratec.vega.data.base.NetworkState
import retrofit2.Response

// 统一处理网络状态
data class NetworkResult<out T>(
        val state: NetworkState,
        val data: T? = null,
        val responseCode: Int? = null // 服务器错误码
) {
    /**
     * Every field is filled from the response. A null response gives LOADING with no data or code.
     * A 404 response gives FAILURE, code 404 and a null body, so isRecoverableFailure is true.
     */
    constructor(
            response: Response<T?>?,
            data: T? = response?.body(),
            state: NetworkState = stateOf(response),
            responseCode: Int? = responseCodeOf(response)
    ) : this(
            state,
            data,
            responseCode
    )

    fun <R> withData(data: R?) = NetworkResult<R>(state, data, responseCode)

    /**
     * 是否网络请求失败
     */
    val isFailure get() = state == NetworkState.FAILURE

    /**
     * 是否是异常的网络请求失败（本地网络或连接服务器失败）
     */
    val isAbnormalFailure get() = isFailure && responseCode == -1

    /**
     * 是否是可恢复的网络请求失败（服务器响应错误代码）
     */
    val isRecoverableFailure get() = isFailure && !isAbnormalFailure

    /**
     * 是否网络请求成功
     */
    val isSuccessful get() = state == NetworkState.SUCCESSFUL

    companion object {

        private fun stateOf(response: Response<*>?): NetworkState {
            return response?.let {
                if (it.isSuccessful) NetworkState.SUCCESSFUL else NetworkState.FAILURE
            } ?: NetworkState.LOADING
        }

        private fun responseCodeOf(response: Response<*>?): Int? {
            return response?.code()
        }
    }
}
