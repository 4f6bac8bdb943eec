package com.dorratec.vega.studio

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.StudioCardBinding2
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Sharing a studio by a temporary code: the options sheet asks the cloud for a code and the studio keeps it; stopping ends it. */
@RunWith(AppTestRunner::class)
class StudioShareCodeTest {

    @Test
    fun optionsSheetGetsAShareCodeAndStopsIt() {
        val (_, screen) = StudioTests.signedInHome("13800000304")
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage E", userKey = userKey, key = "code-1")) }
        StudioTests.idleUntil { StudioTests.cloudStudios().any { it.key == "code-1" } }
        fun stored() = runBlocking { store.findStudios(userKey).first().single() }

        fun sheet(): ResetStudioDialogFragment {
            screen.adapter.shareClickListener!!(stored())
            shadowOf(Looper.getMainLooper()).idle()
            return screen.childFragmentManager.fragments.filterIsInstance<ResetStudioDialogFragment>().last()
        }
        sheet().binding.resetAction!!.shareTemporaryStudio(stored())
        StudioTests.idleUntil { stored().shareCode != 0 }
        assertNotEquals(0, StudioTests.cloudStudios().single().shareCode)
        assertEquals(StudioTests.cloudStudios().single().shareCode, stored().shareCode)
        // the toast says what happened (nothing copies the code), and the card shows the code, its countdown icon and the time left
        assertEquals("Studio shared: its code shows on the studio card for an hour", com.dorratec.vega.me.MeHost.lastToast())
        StudioTests.idleUntil { screen.binding.rvList.getChildAt(0)?.let { DataBindingUtil.getBinding<StudioCardBinding2>(it) }?.codeText?.isShown == true }
        val card = DataBindingUtil.getBinding<StudioCardBinding2>(screen.binding.rvList.getChildAt(0))!!
        assertTrue(card.countDownIcon.isShown && card.countDownIcon.width > 0)

        val stop = sheet()
        assertEquals("Sharing", stop.binding.shareText.text.toString()) // as its tap offers to stop, with no subscription
        stop.binding.resetAction!!.shareTemporaryStudio(stored())
        shadowOf(Looper.getMainLooper()).idle()
        stop.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText.performClick()
        StudioTests.idleUntil { stored().shareCode == 0 }
        assertEquals(0, StudioTests.cloudStudios().single().shareCode)
    }
}
