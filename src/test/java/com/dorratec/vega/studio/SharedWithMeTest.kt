package com.dorratec.vega.studio

import android.graphics.Rect
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.StudioCardBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CodeInputDialog
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.shareStudio.ShareStudioApi
import com.dorratec.vega.data.shareStudio.bean.request.ShareJoinRequest
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.net.RetrofitService
import com.dorratec.vega.home.NavHomeDirections
import com.dorratec.vega.studio.share.ShareFragment
import com.dorratec.vega.studio.share.ShareStudioDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import studio.ixvetec.adapter.ShareStudioListAdapter

/**
 * Studios shared with me: another user's code joins their studio to my shared list (its row drawn); its detail
 * sheet quits the share. Nothing in the app navigates to the share page yet, so the test takes its
 * global action (action_nav_home_to_share_page) as Home would.
 */
@RunWith(AppTestRunner::class)
class SharedWithMeTest {

    @Test
    fun codeJoinsTheStudioAndTheDetailSheetQuitsIt() {
        StudioTests.graph()
        StudioTests.online()
        StudioTests.signIn("13800000306")
        val owner = LightAccountRepository.getInstance().getUserKey()
        StudioCodeApi.service.uploadStudios(listOf(Studio(name = "Their stage", userKey = owner, key = "shared-1"))).execute()
        val code = StudioCodeApi.service.getTemporaryShareCode("shared-1").execute().body()!!.code.shareCode

        val (activity, home) = StudioTests.signedInHome("13800000307")
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow() // the test's own list lies over the window
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(NavHomeDirections.actionNavHomeToSharePage())
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShareFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ShareFragment
        com.dorratec.vega.me.MeHost.touch(screen.binding.newStudioLayout) // the empty list's "Enter the share code"
        val input = screen.childFragmentManager.fragments.filterIsInstance<CodeInputDialog>().single()
        input.binding.codeInput.setText(code.toString())
        input.binding.confirmButton.performClick()
        val list = screen.binding.studioList.adapter as ShareStudioListAdapter
        StudioTests.idleUntil { list.snapshot().items.any { it.key == "shared-1" } }
        StudioTests.idleUntil { screen.binding.studioList.childCount == 1 } // the list draws the studio's row, its name in sight
        val row = DataBindingUtil.getBinding<StudioCardBinding>(screen.binding.studioList.getChildAt(0))!!
        assertTrue(row.studioNameText.getGlobalVisibleRect(Rect()))
        assertEquals("From: +8613800000306", row.fromText.text.toString()) // the owner's name, given at sign-up
        // with a row listed, the add button shows its icon and words, and a finger's tap on it opens the code input again
        assertTrue(screen.binding.addButton.drawable != null && !screen.binding.addButton.contentDescription.isNullOrBlank())
        com.dorratec.vega.me.MeHost.touch(screen.binding.addButton)
        screen.childFragmentManager.fragments.filterIsInstance<CodeInputDialog>().single { it !== input }.dismiss()
        // Left alone, the list is not fetched again; a pull down on it fetches it once.
        val fetched = StudioTests.server().hits("scene/sharelist")
        waitAwhile()
        assertEquals(fetched, StudioTests.server().hits("scene/sharelist"))
        StudioTests.pullDown(screen.binding.studioList)
        waitAwhile()
        assertEquals(fetched + 1, StudioTests.server().hits("scene/sharelist"))

        list.listener!!.onShare(list.snapshot().items.single())
        StudioTests.idleUntil { host.childFragmentManager.fragments.any { it is ShareStudioDetailDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ShareStudioDetailDialog>().single()
        StudioTests.idleUntil { sheet.dialog?.isShowing == true }
        assertTrue(sheet.binding.shareTimeText.text.isNotBlank()) // the day it was shared
        com.dorratec.vega.me.MeHost.touch(sheet.binding.deleteLayout)
        sheet.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText.performClick()
        StudioTests.idleUntil { sheet.isRemoving || !sheet.isAdded }
        val left = RetrofitService.create(ShareStudioApi::class.java).loadShareStudioList(1, 20).execute().body()!!
        assertEquals(0, left.data.orEmpty().size)
    }

    /** Offline, the shared list stays up; the studio's sheet asks to log in before quitting: Cancel closes it, "Log in" opens sign-in. */
    @Test
    fun offlineQuitAsksToLogIn() {
        StudioTests.graph()
        StudioTests.online()
        StudioTests.signIn("13800000322")
        val owner = LightAccountRepository.getInstance().getUserKey()
        StudioCodeApi.service.uploadStudios(listOf(Studio(name = "Their stage", userKey = owner, key = "shared-off"))).execute()
        val code = StudioCodeApi.service.getTemporaryShareCode("shared-off").execute().body()!!.code.shareCode
        val (activity, home) = StudioTests.signedInHome("13800000323") {
            RetrofitService.create(ShareStudioApi::class.java).joinTemporaryShareByCode(ShareJoinRequest(code.toInt())).execute()
        }
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(NavHomeDirections.actionNavHomeToSharePage())
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShareFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ShareFragment
        StudioTests.idleUntil { screen.binding.studioList.childCount == 1 }
        LightAccountRepository.getInstance().markOffline()
        StudioTests.idleUntil { (screen.binding.studioList.adapter as ShareStudioListAdapter).selectionMode }
        waitAwhile() // the rows rebind in the offline mode
        fun prompt(): ConfirmDialog {
            com.dorratec.vega.me.MeHost.touch(DataBindingUtil.getBinding<StudioCardBinding>(screen.binding.studioList.getChildAt(0))!!.menuIcon)
            StudioTests.idleUntil { host.childFragmentManager.fragments.any { it is ShareStudioDetailDialog && it.dialog?.isShowing == true } }
            val sheet = host.childFragmentManager.fragments.filterIsInstance<ShareStudioDetailDialog>().single()
            com.dorratec.vega.me.MeHost.touch(sheet.binding.deleteLayout)
            return sheet.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
                .also { assertEquals("Login required", it.binding.titleText.text.toString()) }
        }
        com.dorratec.vega.me.MeHost.touch(prompt().binding.cancelText)
        StudioTests.idleUntil { host.childFragmentManager.fragments.none { it is ShareStudioDetailDialog } }
        assertTrue(host.childFragmentManager.primaryNavigationFragment === screen)
        com.dorratec.vega.me.MeHost.touch(prompt().binding.okText)
        StudioTests.idleUntil { host.navController.currentDestination?.id == R.id.accountFragment }
    }

    /** Twenty studios shared with me: finger drags bring the last one whole into the window, a finger on its menu opens its sheet, and the add button still takes a finger. */
    @Test
    fun lastOfTwentySharedStudiosIsInReach() {
        StudioTests.graph()
        StudioTests.online()
        StudioTests.signIn("13800000308")
        val owner = LightAccountRepository.getInstance().getUserKey()
        StudioCodeApi.service.uploadStudios((1..20).map { Studio(name = "Stage $it", userKey = owner, key = "shared-20-$it") }).execute()
        val codes = (1..20).map { StudioCodeApi.service.getTemporaryShareCode("shared-20-$it").execute().body()!!.code.shareCode }
        val (activity, home) = StudioTests.signedInHome("13800000309") {
            val api = RetrofitService.create(ShareStudioApi::class.java)
            codes.forEach { api.joinTemporaryShareByCode(ShareJoinRequest(it.toInt())).execute() }
        }
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(NavHomeDirections.actionNavHomeToSharePage())
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShareFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ShareFragment
        val list = screen.binding.studioList
        StudioTests.idleUntil { list.adapter!!.itemCount == 20 && list.childCount > 0 }
        val last = com.dorratec.vega.me.MeHost.scrollToEnd(list)
        assertTrue(com.dorratec.vega.me.MeHost.whole(last))
        // the drags stopped, the add button floats over the list again and a finger's tap on it opens the code input
        assertTrue(com.dorratec.vega.me.MeHost.whole(screen.binding.addButton))
        com.dorratec.vega.me.MeHost.touch(screen.binding.addButton)
        screen.childFragmentManager.fragments.filterIsInstance<CodeInputDialog>().single().dismiss()
        com.dorratec.vega.me.MeHost.touch(DataBindingUtil.getBinding<StudioCardBinding>(last)!!.menuIcon)
        StudioTests.idleUntil { host.childFragmentManager.fragments.any { it is ShareStudioDetailDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ShareStudioDetailDialog>().single()
        assertEquals("Stage 20", sheet.binding.studio!!.sceneName)
    }

    /** A hundred and one studios shared with me, three pages of fifty: the list gets each of them once, in order. */
    @Test
    fun threePagesOfSharedStudiosAreListed() {
        StudioTests.graph()
        StudioTests.online()
        StudioTests.signIn("13800000320")
        val owner = LightAccountRepository.getInstance().getUserKey()
        StudioCodeApi.service.uploadStudios((1..101).map { Studio(name = "Stage $it", userKey = owner, key = "shared-101-$it") }).execute()
        val codes = (1..101).map { StudioCodeApi.service.getTemporaryShareCode("shared-101-$it").execute().body()!!.code.shareCode }
        val (activity, home) = StudioTests.signedInHome("13800000321") {
            val api = RetrofitService.create(ShareStudioApi::class.java)
            codes.forEach { api.joinTemporaryShareByCode(ShareJoinRequest(it.toInt())).execute() }
        }
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(NavHomeDirections.actionNavHomeToSharePage())
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShareFragment }
        val list = (host.childFragmentManager.primaryNavigationFragment as ShareFragment).binding.studioList.adapter as ShareStudioListAdapter
        StudioTests.idleUntil { list.itemCount >= 101 }
        waitAwhile()
        assertEquals((1..101).map { "Stage $it" }, list.snapshot().items.map { it.sceneName })
    }

    private fun waitAwhile() {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
