/*
 * Flat-map step that re-emits every event of the repository's current device rather than of the
 * parameter, and completes empty when no device is current.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ListenDeviceBusyFlatMapLambda(private val repository: StudioMeshRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Device?) {
        val device = repository.deviceRepository.getCurrentDevice()
        val eventFlow = device?.observeEvents() ?: emptyFlow()
        collector.emitAll(eventFlow)
    }
}
