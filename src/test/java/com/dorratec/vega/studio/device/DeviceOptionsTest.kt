package com.dorratec.vega.studio.device

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Test
import org.junit.runner.RunWith

/** E5: a light's options sheet (its row's menu) deletes the light from the studio. */
@RunWith(AppTestRunner::class)
class DeviceOptionsTest {

    @Test
    fun optionsSheetDeletesTheLight() {
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        studio.lightRow().findViewById<View>(R.id.iv_reset)!!.performClick()
        idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment } }
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single()

        sheet.binding.resetHandler!!.deleteDevice(sheet.binding.device!!)
        idleUntil { studio.store.observeStudio().value!!.devices.isEmpty() && list.adapter.data.isEmpty() }
    }
}
