package com.dorratec.vega.upgrade.tip

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.data.upgrade.database.TextBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Release notes before an upgrade: the tip dialog shows the firmware's note, and its rows list each model of a batch. */
@RunWith(AppTestRunner::class)
class UpgradeNotesTest {

    private fun firmware(model: String) = FirmwareInfo(
        title = "1.2.0", model = model, generation = model, specification = "60W", requestVersion = "1.0.0", version = "1.2.0",
        md5 = "", downloadUrl = "", note = TextBean("", "", "Smoother dimming"), size = 1, canIgnore = true, ignore = false,
        needUpdate = true, otaUpdate = true, usbUpdate = false, beforeUpgradeTip = "Keep $model powered", afterUpgradeTip = null,
        localFirmwarePath = null
    )

    @Test
    fun tipShowsTheNoteOfEachFirmware() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val single = DeviceUpgradeTipDialog.newInstance(true, true, listOf(firmware("SL60")))
        single.show(activity.supportFragmentManager, "single")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Keep SL60 powered", single.binding.tipText.text.toString())
        single.dismiss()

        val batch = DeviceUpgradeTipDialog.newInstance(false, true, listOf(firmware("SL60"), firmware("SL200")))
        batch.show(activity.supportFragmentManager, "batch")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, batch.binding.recyclerView.adapter!!.itemCount)
    }

    /** In a 320x470 window a batch of twelve models lists more rows than fit: OK stays whole below the list, and a finger on it goes on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    fun okOfALongBatchTakesAFinger() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var confirmed = false
        val batch = DeviceUpgradeTipDialog.newInstance(false, true, List(12) { firmware("SL$it") }, { confirmed = true })
        batch.show(activity.supportFragmentManager, "batch")
        shadowOf(Looper.getMainLooper()).idle()
        org.junit.Assert.assertTrue(com.dorratec.vega.me.MeHost.whole(batch.binding.okText))
        com.dorratec.vega.me.MeHost.touch(batch.binding.okText)
        org.junit.Assert.assertTrue(confirmed)
    }
}
