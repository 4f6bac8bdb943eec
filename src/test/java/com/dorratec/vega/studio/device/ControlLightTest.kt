package com.dorratec.vega.studio.device

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.RegulateFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A tap on a light's row opens the control screen for that light. */
@RunWith(AppTestRunner::class)
class ControlLightTest {

    @Test
    fun lightRowOpensTheLightsControl() {
        val studio = OpenStudio().open()
        val device = studio.store.observeStudio().value!!.devices.single()
        val row = studio.lightRow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list drops a tap within 500 ms of the last
        row.performClick()
        val regulate = studio.shown(RegulateFragment::class.java)
        assertEquals(device.key, regulate.viewModel.regulateRepository.deviceEntity?.key)
        assertNull(regulate.viewModel.regulateRepository.groupEntity)
        assertEquals(device.alias, regulate.binding.titleText.text.toString())
    }
}
