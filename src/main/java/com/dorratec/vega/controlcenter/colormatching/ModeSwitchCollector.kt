/*
 * Handles pairs of an assignment mode and a flag. Pairs whose flag is false are dropped before any
 * work or logging. Mode 0 reassigns from the start and mode 2 reassigns randomly, each followed by
 * a full refresh of the fragment's deviceAdapter.
 */
package com.dorratec.vega.controlcenter.colormatching

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class ModeSwitchCollector(
    private val viewModel: ColorMatchingViewModel,
    private val fragment: ColorMatchingFragment
) : FlowCollector<Pair<Int, Boolean>> {

    override suspend fun emit(mode: Pair<Int, Boolean>) {
        if (!mode.second) return
        val value = mode.first
        // 0: 默认, 1: 自定义, 其他: 随机
        when (value) {
            0 -> {
                viewModel.reassignFromStart()
                fragment.deviceAdapter.notifyDataSetChanged()
            }

            2 -> {
                viewModel.reassignRandomly()
                fragment.deviceAdapter.notifyDataSetChanged()
            }
        }
        // Mode 1 changes nothing. In the log label, any value other than 0 or 1, such as 5, reads
        // as random, but only 2 triggers reassignment.
        AppLogger.d(
            "配色模式-颜色分配模式切换监听 $mode ${
                when (value) {
                    0 -> "默认"
                    1 -> "自定义"
                    else -> "随机"
                }
            }"
        )
    }
}
