/*
 * Publishes SL60 firmware 1.1.0 before the studio opens, then drives a two-light studio through
 * the options sheet's handler. A fresh sheet is opened for each step. openSheet waits until the
 * list matches the store and shows a light online, scrolls to the row, clicks its menu control and
 * returns the resumed ResetDeviceFragment. Between steps the test waits on both the store's studio
 * record and the list adapter.
 */
package com.dorratec.vega.studio.device

import android.os.Looper
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * In a studio of two lights, a light's options sheet (its row's menu) renames the light, uses it
 * as a panel (its own name back), makes it the connected light, and deletes the other light; with newer
 * firmware out for the lights, the sheet shows the "new version" mark.
 */
@RunWith(AppTestRunner::class)
class DeviceOptionsTest {

    @Test
    fun optionsSheetRenamesUsesAsPanelSetsMasterAndDeletes() {
        StudioTests.publishFirmware(DeviceEntity(model = "SL60", generation = "SL60", specification = "60W"), "1.1.0")
        val studio = OpenStudio().open(lights = 2)
        val list = studio.find(DeviceListFragment::class.java)
        fun devices() = studio.store.observeStudio().value!!.devices
        fun openSheet(key: String): ResetDeviceFragment {
            // Re-evaluated on each poll: the view holder is null until the row is laid out.
            fun row() = list.binding.deviceList.findViewHolderForAdapterPosition(list.adapter.data.indexOfFirst { it.key == key })
            idleUntil { list.adapter.data.size == devices().size && list.adapter.data.any { it.online } }
            list.binding.deviceList.scrollToPosition(list.adapter.data.indexOfFirst { it.key == key }) // the list shows one row here
            idleUntil { row() != null }
            val row = row()!!
            row.itemView.findViewById<View>(R.id.iv_reset)!!.performClick()
            idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment && it.isResumed } }
            // The resumed filter picks the live sheet if an earlier one is still in the fragment
            // list.
            return list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single { it.isResumed }
        }
        // first is the mesh's current device; other is the studio's remaining light.
        val first = studio.mesh.getCurrentDevice()!!.key
        val other = devices().single { it.key != first }

        val sheet = openSheet(other.key)
        val mark = sheet.binding.needUpdateImage
        idleUntil { mark.isShown && mark.width > 0 && mark.height > 0 } // the "new version" mark, drawn
        sheet.binding.resetHandler!!.rename(sheet.binding.device!!)
        idleUntil { sheet.childFragmentManager.fragments.any { it is InputDialog } }
        val input = sheet.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Key light")
        input.binding.tvOk.performClick()
        // Both the store's alias and the list's row name are awaited.
        idleUntil { devices().single { it.key == other.key }.alias == "Key light" && list.adapter.data.any { it.name == "Key light" } }

        val panel = openSheet(other.key)
        assertEquals("Key light", panel.binding.device!!.alias)
        panel.binding.resetHandler!!.selectDevice(panel.binding.device!!)
        // After selectDevice, the alias must revert from "Key light" to the light's own name.
        idleUntil { devices().single { it.key == other.key }.alias == other.name }

        val master = openSheet(other.key)
        master.binding.resetHandler!!.setMaster(master.binding.device!!)
        // The sheet is removed once setMaster has run, and only then is the current device read.
        idleUntil { !master.isAdded }
        assertEquals(other.key, studio.mesh.getCurrentDevice()?.key)

        val delete = openSheet(first)
        delete.binding.resetHandler!!.deleteDevice(delete.binding.device!!)
        idleUntil { !delete.isAdded }
        // A fixed number of rounds is used rather than a condition, so the check below sees the
        // store after its writes settle, not the first moment it matches.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } // the studio's last write lands
        assertEquals(listOf(other.key), devices().map { it.key })
        // The list follows the store, so it is checked afterwards.
        idleUntil { list.adapter.data.size == 1 }
    }
}
