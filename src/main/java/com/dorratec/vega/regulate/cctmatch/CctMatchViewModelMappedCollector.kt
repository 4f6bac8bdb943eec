package com.dorratec.vega.regulate.cctmatch

import kotlinx.coroutines.flow.FlowCollector
import range.CctOffsetRange

/** Turns each measured colour temperature into the offset range that [viewModel] allows for it. */
class CctMatchViewModelMappedCollector(
    private val downstream: FlowCollector<CctOffsetRange>,
    private val viewModel: CctMatchViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(viewModel.offsetRangeOf(value as Int))
    }
}
