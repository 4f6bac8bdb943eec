/*
 * Forwards each item of the flow to the view model's refreshTrigger; the call suspends until the
 * flow ends.
 */
package com.dorratec.vega.upgrade

import kotlinx.coroutines.flow.Flow

/**
 * 将刷新事件流收集到 [StudioDeviceUpgradeViewModel] 的 `refreshTrigger` 中。
 */
class RefreshCollector(
    private val flow: Flow<Any>,
    private val model: StudioDeviceUpgradeViewModel
) {
    suspend fun collectRefresh() {
        flow.collect(model.refreshTrigger)
    }
}
