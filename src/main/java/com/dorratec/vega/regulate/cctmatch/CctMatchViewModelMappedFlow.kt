package com.dorratec.vega.regulate.cctmatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import range.CctOffsetRange

// Mapped view of the upstream flow; each value is transformed by CctMatchViewModelMappedCollector.
class CctMatchViewModelMappedFlow(
    val upstream: Flow<Any?>,
    val viewModel: CctMatchViewModel
) : Flow<CctOffsetRange> {
    /**
     * Cold flow: each collect call starts a new upstream collection, wrapping the downstream
     * collector so values reach it only after mapping.
     */
    override suspend fun collect(collector: FlowCollector<CctOffsetRange>) {
        upstream.collect(CctMatchViewModelMappedCollector(collector, viewModel))
    }
}
