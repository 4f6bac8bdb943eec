/*
 * Suspends while collecting selectedHsiIndex, passing each index to an HsiPointIndexCollector
 * bound to the fragment.
 */
package com.dorratec.vega.controlcenter.colormatching

class HsiPointIndexCollectJob(
    private val viewModel: ColorMatchingViewModel,
    private val fragment: ColorMatchingFragment
) {

    suspend operator fun invoke() {
        viewModel.selectedHsiIndex.collect(HsiPointIndexCollector(fragment))
    }
}
