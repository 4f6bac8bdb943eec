/*
 * Reacts to a Boolean colour-support flow. When support is false while colorMode is 2, it drops
 * the view model to mode 1; otherwise it only logs.
 */
package com.dorratec.vega.controlcenter.colormatching

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class ColorSupportCollector(
    private val viewModel: ColorMatchingViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(isSupported: Boolean) {
        AppLogger.d("配色模式-是否支持色彩 $isSupported")
        if (!isSupported && viewModel.colorMode.value == 2) {
            viewModel.updateColorMode(1)
        }
    }
}
