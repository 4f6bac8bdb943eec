package com.dorratec.vega.regulate.rentaren

import android.graphics.Color
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** FX pair through the page (FragmentRentaRenBinding2): its record and live buttons. */
@RunWith(AppTestRunner::class)
class RentaRenPageTest {

    @Test
    fun pageRecordsThenGoesLive() {
        val regulate = OpenRegulate()
        val page = regulate.show(RentaRenFragment.newInstance())
        val binding = page.binding
        regulate.click(binding.recordStartImage)
        assertEquals(RecordStatus.RECORDING, page.viewModel.recordStatusFlow.value)
        page.viewModel.previewLight(3200, 0) // a camera sample, as applyColor hands it in
        regulate.click(binding.recordStopImage)
        assertEquals(RecordStatus.COMPLETE, page.viewModel.recordStatusFlow.value)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.card2.visibility) // the play button

        regulate.click(binding.liveRadio)
        regulate.click(binding.liveImage)
        val sample = Color.rgb(255, 170, 90)
        // as the camera's callback (ColorAnalysisFragment.onRgbPicked) hands a sample in
        RentaRenFragment::class.java.getDeclaredMethod("applyColor", Int::class.java).apply { isAccessible = true }.invoke(page, sample)
        idleUntil { regulate.light.cct == ColorTemperatureTable.toKelvin(sample).roundToInt() }
    }
}
