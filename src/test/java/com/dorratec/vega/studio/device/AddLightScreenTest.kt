package com.dorratec.vega.studio.device

import androidx.databinding.DataBindingUtil
import app.databinding.DeviceItemBinding2
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Adding lights from the studio's add screen (E1), in a JVM of its own: AddLightTest has already
 * registered the stand-in lights in its process, so its scan would find none here.
 */
@RunWith(AppTestRunner::class)
class AddLightScreenTest {

    /** From the studio's add screen: the light tapped, and only it, is added in its connect sheet, and on "next" the studio connects, so the new light shows online. */
    @Test
    fun addedLightGoesOnlineOnceTheUserGoesOn() {
        val studio = OpenStudio().open(light = false)
        studio.navController.navigate(R.id.addDeviceAction)
        val add = studio.shown(AddDeviceFragment::class.java)
        idleUntil { add.deviceViewModel.deviceList.value.orEmpty().isNotEmpty() }
        idleUntil { add.binding.rvDeviceList.childCount > 0 }
        com.dorratec.vega.me.MeHost.touch(add.binding.rvDeviceList.getChildAt(0)) // the first of the lights in range, by finger
        assertEquals(listOf(true, false), add.deviceViewModel.deviceList.value!!.map { it.select })
        val row = DataBindingUtil.getBinding<DeviceItemBinding2>(add.binding.rvDeviceList.getChildAt(0))!!
        assertEquals(add.deviceViewModel.deviceList.value!![0].device.name, row.deviceName.text.toString())
        assertTrue(row.selectedIcon.isSelected)
        val picked = add.deviceViewModel.deviceList.value!![0].device.key
        StudioTests.tap(add.binding.btAdd)
        idleUntil { add.deviceViewModel.connectState.value?.state?.isFinish() == true }
        idleUntil { studio.mesh.hasAnyRegistered() } // the open studio holds the light a moment after the sheet's finish
        studio.host.childFragmentManager.fragments.filterIsInstance<AddDeviceProgressDialogFragment>().single()
            .binding.progressListener!!.onFinish()
        studio.shown(AddDeviceFragment::class.java)
        StudioTests.tap(add.binding.btNext)
        studio.shown(StudioDetailFragment::class.java)
        studio.lightRow()
        assertEquals(listOf(picked), studio.mesh.getStudioDevices().map { it.key })
    }
}
