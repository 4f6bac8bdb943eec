package com.dorratec.vega.data.studio

import com.dorratec.vega.data.device.bean.saturationRange
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for saturation map retrieval.
 *
 * Filters results to only include devices whose saturation lies in the saturation range.
 */
internal class SaturationMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Float>>
) : (GroupResult<Float>) -> Unit {

    override fun invoke(result: GroupResult<Float>) {
        if (continuation.isActive) {
            // If a device id appears twice, the later value wins before filtering.
            val map = result.deviceParams.associate { it.deviceId to it.value }

            // Keep only values within the saturation range
            val filteredMap = mutableMapOf<Int, Float>()
            // A device whose value falls outside saturationRange is dropped, so the map may be
            // empty.
            for ((key, value) in map) {
                when (value) {
                    in saturationRange -> {
                        filteredMap[key] = value
                    }
                }
            }

            // The continuation is resumed even when nothing passes the filter.
            continuation.resume(filteredMap)
        }
    }
}
