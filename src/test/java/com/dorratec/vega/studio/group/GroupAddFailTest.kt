package com.dorratec.vega.studio.group

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.device.DeviceOperateFailDialog
import com.dorratec.vega.studio.device.OpenStudio
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A new group's light that does not answer is not added; the failure sheet shows its icon (every light failed) and its confirm button's word, and a finger on it closes the sheet. */
@RunWith(AppTestRunner::class)
class GroupAddFailTest {

    @Test
    fun failureSheetIsClosedByItsConfirmButton() {
        val studio = OpenStudio().open()
        val add = studio.addGroupScreen("Key lights")
        StandInLight.all()[0].unicast = -1 // the studio's light no longer answers
        MeHost.touch(MeHost.scrollToEnd(add.binding.deviceList))
        MeHost.touch(add.binding.addButton)
        OpenStudio.idleUntil { studio.host.childFragmentManager.fragments.any { it is DeviceOperateFailDialog } }
        val sheet = studio.host.childFragmentManager.fragments.filterIsInstance<DeviceOperateFailDialog>().single()
        OpenStudio.idleUntil { sheet.binding.root.isShown && sheet.binding.root.height > 0 }
        assertTrue(MeHost.shows(sheet.binding.root, "OK"))
        // every light failed: the sheet shows its icon in place of the list
        assertTrue(MeHost.whole(sheet.binding.ivFailed) && sheet.binding.ivFailed.width > 0 && sheet.binding.ivFailed.height > 0)
        MeHost.touch(sheet.binding.btnConfirm)
        OpenStudio.idleUntil { !sheet.isAdded }
    }

    /** One of a new group's two lights does not answer: in a 320x470 window the sheet reads its title, the shared error, the failed light, then OK. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own, with lights not yet added
    @Config(qualifiers = "w320dp-h470dp")
    fun failureSheetReadsTitleMessageLightsThenOk() {
        val studio = OpenStudio().open(lights = 2)
        val add = studio.addGroupScreen("Key lights")
        OpenStudio.idleUntil { add.binding.deviceList.childCount >= 2 }
        repeat(2) { MeHost.touch(add.binding.deviceList.getChildAt(it)) }
        StandInLight.all()[1].unicast = -1 // one of the two lights no longer answers
        MeHost.touch(add.binding.addButton)
        OpenStudio.idleUntil { studio.host.childFragmentManager.fragments.any { it is DeviceOperateFailDialog } }
        val sheet = studio.host.childFragmentManager.fragments.filterIsInstance<DeviceOperateFailDialog>().single()
        OpenStudio.idleUntil { sheet.binding.root.isShown && sheet.binding.rvList.childCount == 1 }
        val light = sheet.binding.rvList.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_device_name)!!
        val read = listOf(sheet.binding.tvTitle, sheet.binding.tvSubTitle, light, sheet.binding.btnConfirm)
        assertEquals(listOf("Some devices could not be added", "Failed (error 2)", "SL60-2_0000", "OK"), read.map { it.text.toString() })
        assertTrue(read.all { MeHost.whole(it) })
        val tops = read.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        assertEquals(tops.sorted(), tops)
    }
}
