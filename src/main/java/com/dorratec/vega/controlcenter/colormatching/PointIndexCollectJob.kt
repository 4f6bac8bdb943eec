/*
 * Suspends while collecting selectedCctIndex, passing each index to a PointIndexCollector bound to
 * the fragment.
 */
package com.dorratec.vega.controlcenter.colormatching

class PointIndexCollectJob(
    private val viewModel: ColorMatchingViewModel,
    private val fragment: ColorMatchingFragment
) {

    suspend operator fun invoke() {
        viewModel.selectedCctIndex.collect(PointIndexCollector(fragment))
    }
}
