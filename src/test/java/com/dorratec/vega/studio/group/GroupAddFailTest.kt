package com.dorratec.vega.studio.group

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.device.DeviceOperateFailDialog
import com.dorratec.vega.studio.device.OpenStudio
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** E7: a new group's light that does not answer is not added; the failure sheet shows its confirm button's word, and a finger on it closes the sheet. */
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
        MeHost.touch(sheet.binding.btnConfirm)
        OpenStudio.idleUntil { !sheet.isAdded }
    }
}
