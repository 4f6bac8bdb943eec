package com.dorratec.vega.data.upgrade

import com.dorratec.sdk.device.StatusCode
import com.dorratec.vega.data.upgrade.bean.State
import kotlinx.coroutines.flow.Flow

/**
 * The lights' side of a firmware upgrade: reads their current firmware versions by key and
 * installs a firmware file on one light, reporting (state, progress, error). [UpgradeDeviceImpl]
 * implements it. (DeviceDataSource.java, a decompiled copy of this interface, stays out of the
 * build.)
 */
interface DeviceDataSource {
    suspend fun fetchValuesByKeys(keys: Collection<String>): Map<String, String>

    fun observeUpgrade(key: String, version: String, filePath: String): Flow<Triple<State, Int, StatusCode?>>
}
