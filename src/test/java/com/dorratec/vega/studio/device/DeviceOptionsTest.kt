package com.dorratec.vega.studio.device

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Test
import org.junit.runner.RunWith

/** E5: a light's options sheet (its row's menu) renames the light, then deletes it from the studio. */
@RunWith(AppTestRunner::class)
class DeviceOptionsTest {

    @Test
    fun optionsSheetRenamesThenDeletesTheLight() {
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        fun openSheet(): ResetDeviceFragment {
            studio.lightRow().findViewById<View>(R.id.iv_reset)!!.performClick()
            idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment && it.isResumed } }
            return list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single { it.isResumed }
        }

        val sheet = openSheet()
        sheet.binding.resetHandler!!.rename(sheet.binding.device!!)
        idleUntil { sheet.childFragmentManager.fragments.any { it is InputDialog } }
        val input = sheet.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Key light")
        input.binding.tvOk.performClick()
        idleUntil { studio.store.observeStudio().value!!.devices.single().alias == "Key light" && list.adapter.data.single().name == "Key light" }

        val again = openSheet()
        again.binding.resetHandler!!.deleteDevice(again.binding.device!!)
        idleUntil { studio.store.observeStudio().value!!.devices.isEmpty() && list.adapter.data.isEmpty() }
    }
}
