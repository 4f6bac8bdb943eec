package com.dorratec.vega.studio.device

import androidx.databinding.DataBindingUtil
import app.databinding.DeviceItemBinding2
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Adding lights from the studio's add screen, in a JVM of its own: AddLightTest has already
 * registered the stand-in lights in its process, so its scan would find none here. Twenty lights are in range,
 * more rows than the window shows.
 */
@RunWith(AppTestRunner::class)
class AddLightScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun twentyLights() {
            System.setProperty("vega.standin.lights", "20")
        }
    }

    /**
     * From the studio's add screen: the last light, scrolled to and tapped, and only it, is added in its connect sheet
     * (Add stays in the window below the list), and on "next" the studio connects, so the new light shows online.
     */
    @Test
    fun addedLightGoesOnlineOnceTheUserGoesOn() {
        val studio = OpenStudio().open(light = false)
        studio.navController.navigate(R.id.addDeviceAction)
        val add = studio.shown(AddDeviceFragment::class.java)
        idleUntil { add.deviceViewModel.deviceList.value.orEmpty().size == 20 }
        idleUntil { add.binding.rvDeviceList.childCount > 0 }
        val last = MeHost.scrollToEnd(add.binding.rvDeviceList)
        MeHost.touch(last) // the last of the lights in range, by finger
        assertEquals(List(20) { it == 19 }, add.deviceViewModel.deviceList.value!!.map { it.select })
        val row = DataBindingUtil.getBinding<DeviceItemBinding2>(last)!!
        assertEquals(add.deviceViewModel.deviceList.value!![19].device.name, row.deviceName.text.toString())
        assertTrue(row.selectedIcon.isSelected)
        val picked = add.deviceViewModel.deviceList.value!![19].device.key
        MeHost.touch(add.binding.btAdd)
        idleUntil { add.deviceViewModel.connectState.value?.state?.isFinish() == true }
        idleUntil { studio.mesh.hasAnyRegistered() } // the open studio holds the light a moment after the sheet's finish
        studio.host.childFragmentManager.fragments.filterIsInstance<AddDeviceProgressDialogFragment>().single()
            .binding.progressListener!!.onFinish()
        studio.shown(AddDeviceFragment::class.java)
        MeHost.touch(add.binding.btNext)
        studio.shown(StudioDetailFragment::class.java)
        studio.lightRow()
        assertEquals(listOf(picked), studio.mesh.getStudioDevices().map { it.key })
    }
}
