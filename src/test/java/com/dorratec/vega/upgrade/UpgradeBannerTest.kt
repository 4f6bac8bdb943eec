package com.dorratec.vega.upgrade

import androidx.core.view.isVisible
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The background upgrade check: once the studio is open, the device list's banner counts the
 * lights with newer firmware; the batch banner itself shows from two lights on, so one stays hidden.
 */
@RunWith(AppTestRunner::class)
class UpgradeBannerTest {

    @Test
    fun bannerCountsTheUpgradableLight() {
        StudioTests.publishFirmware(DeviceEntity(model = "SL60", generation = "SL60", specification = "60W"), "1.1.0")
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        val count = list.getString(R.string.batch_upgrade_count, 1)
        idleUntil { list.binding.upgradeText.text.toString() == count }
        assertFalse(list.binding.upgradeLayout.isVisible)
    }
}
