/*
 * Logs each emitted index, then moves the selection of the fragment's cctPointListAdapter to it.
 * The adapter must already exist when values arrive.
 */
package com.dorratec.vega.controlcenter.colormatching

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class PointIndexCollector(
    private val fragment: ColorMatchingFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        AppLogger.d("配色模式-色温模式已选择的点的序号 $value")
        fragment.cctPointListAdapter.setSelectedPosition(value)
    }
}
