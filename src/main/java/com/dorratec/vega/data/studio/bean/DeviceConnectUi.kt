/*
 * Tracks a batch of device connection results for display: each deviceList entry pairs a device
 * with a code, where 0 means success and any other value means failure. finish() compares the
 * success count with the expected sum to set the final state, and the show flags and allFailed all
 * read that state.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.sdk.device.Device

data class DeviceConnectUi(
    val sum: Int,
    val deviceList: MutableList<Pair<Device, Int>> = mutableListOf(),
    var state: DeviceRegisterState = DeviceRegisterState.CONNECTING,
) {
    /**
     * Set only by finish on a failed or partial outcome, and only when every failing code matches.
     */
    var sameError: Int? = null

    // Records the error code only when every failed device reports the same one.
    private fun updateSameError() {
        val failList = deviceList.filter { it.second != 0 }
        if (failList.isNotEmpty()) {
            val error = failList[0].second
            if (failList.size > 1 && failList.any { it.second != error }) {
                return
            }
            sameError = error
        }
    }

    fun finish() {
        // A sum of zero or less means nothing was expected, which gives NONE. For example, sum 3
        // with codes 0, 0, 5 gives 2 successes, fewer than 3, so PARTIALLY_SUCCESS with sameError
        // 5.
        if (sum <= 0) {
            state = DeviceRegisterState.NONE
        } else if (addSuccessNum == 0) {
            updateSameError()
            state = DeviceRegisterState.CONNECT_FAILED
        } else if (addSuccessNum < sum) {
            updateSameError()
            state = DeviceRegisterState.PARTIALLY_SUCCESS
        } else {
            state = DeviceRegisterState.CONNECT_SUCCESS
        }
    }

    val showCancelBtn: Boolean get() = state == DeviceRegisterState.CONNECTING
    val showOptionBtn: Boolean get() = state == DeviceRegisterState.CONNECT_FAILED
    val showPartiallySuccess: Boolean get() = state == DeviceRegisterState.PARTIALLY_SUCCESS
    val showFinishBtn: Boolean get() = state == DeviceRegisterState.CONNECT_SUCCESS

    /**
     * Counts entries with code 0; failList and successList split deviceList the same way, building
     * new lists on each read.
     */
    val addSuccessNum get() = deviceList.count { it.second == 0 }

    val addFailNum get() = deviceList.count { it.second != 0 }

    val allFailed get() = state == DeviceRegisterState.CONNECT_FAILED

    val failList: MutableList<Pair<Device, Int>>
        get() {
            val fails = mutableListOf<Pair<Device, Int>>()
            deviceList.forEach {
                if (it.second != 0) {
                    fails.add(it)
                }
            }
            return fails
        }
    val successList: MutableList<Pair<Device, Int>>
        get() {
            val success = mutableListOf<Pair<Device, Int>>()
            deviceList.forEach {
                if (it.second == 0) {
                    success.add(it)
                }
            }
            return success
        }
}
