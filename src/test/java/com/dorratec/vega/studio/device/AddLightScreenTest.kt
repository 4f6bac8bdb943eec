package com.dorratec.vega.studio.device

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.DeviceItemBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Adding lights from the studio's add screen (E1), in a JVM of its own: AddLightTest has already
 * registered the stand-in lights in its process, so its scan would find none here.
 */
@RunWith(AppTestRunner::class)
class AddLightScreenTest {

    /** From the studio's add screen: a light is added in its connect sheet, and on "next" the studio connects, so the new light shows online. */
    @Test
    fun addedLightGoesOnlineOnceTheUserGoesOn() {
        val studio = OpenStudio().open(light = false)
        studio.navController.navigate(R.id.addDeviceAction)
        val add = studio.shown(AddDeviceFragment::class.java)
        idleUntil { add.deviceViewModel.deviceList.value.orEmpty().isNotEmpty() }
        idleUntil { add.binding.rvDeviceList.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the row binding's pending bind
        val row = DataBindingUtil.getBinding<DeviceItemBinding>(add.binding.rvDeviceList.getChildAt(0))!!
        assertEquals(add.deviceViewModel.deviceList.value!![0].device.name, row.deviceNameView.text.toString())
        add.deviceViewModel.toggleSelect(0)
        StudioTests.tap(add.binding.btAdd)
        idleUntil { add.deviceViewModel.connectState.value?.state?.isFinish() == true }
        idleUntil { studio.mesh.hasAnyRegistered() } // the open studio holds the light a moment after the sheet's finish
        studio.host.childFragmentManager.fragments.filterIsInstance<AddDeviceProgressDialogFragment>().single()
            .binding.progressListener!!.onFinish()
        studio.shown(AddDeviceFragment::class.java)
        StudioTests.tap(add.binding.btNext)
        studio.shown(StudioDetailFragment::class.java)
        studio.lightRow()
    }
}
