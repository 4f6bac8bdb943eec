/*
 * Three tests cover what the home screen's studio list shows. The first signs a user in with a
 * hook that seeds the cloud and the local store before the merge step runs, then checks which
 * studios reach the adapter. The second starts with no studios and checks that the empty state has
 * been laid out. The third inserts nine studios in a small window, scrolls to the last card, opens
 * its sheet, and then checks that the add button can still be reached. Waiting goes through
 * polling helpers that idle the main looper until a condition holds or an assertion fails.
 */
package com.dorratec.vega.studio

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.databinding.DataBindingUtil
import app.databinding.StudioCardBinding2
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Browsing my studios: after sign-in the cloud's studios are fetched, and the list screen shows the user's studios only. */
@RunWith(AppTestRunner::class)
class StudioListTest {

    @Test
    fun signedInUserSeesTheCloudStudiosInTheList() {
        // The block runs after sign-in but before the activity is built and the merge step starts.
        // That way the cloud copy and the foreign local row both exist when the studios are
        // fetched.
        val (_, screen) = StudioTests.signedInHome("13800000301") {
            val userKey = LightAccountRepository.getInstance().getUserKey()
            // saved in the cloud from another phone of the same user
            StudioCodeApi.service.uploadStudios(listOf(Studio(name = "Cloud stage", userKey = userKey, key = "cloud-1"))).execute()
            // This local studio belongs to a different user key, so it must not reach the list.
            runBlocking { StudioTests.graph().studioStore.get().insert(Studio(name = "Not mine", userKey = "someone-else", key = "other-1")) }
        }
        StudioTests.idleUntil { screen.adapter.data.isNotEmpty() }
        // The adapter must hold exactly the cloud studio, which shows that the other user's local
        // row is excluded.
        assertEquals(listOf("Cloud stage"), screen.adapter.data.map { it.name })
    }

    @Test
    fun withNoStudioTheEmptyStateShowsItsPictureAndTip() {
        val (_, screen) = StudioTests.signedInHome("13800000302")
        StudioTests.idleUntil { screen.binding.clEmptyList.isShown }
        // Nonzero width and height show that the picture was actually laid out, not merely
        // attached.
        assertTrue(screen.binding.ivEmptyGuide.width > 0 && screen.binding.ivEmptyGuide.height > 0)
        assertTrue(screen.binding.tvEmptyTip.text.isNotBlank())
    }

    /** Nine studios in a 320x470 window: finger drags bring the last card whole into view, its menu opens its sheet, and the add button still takes a finger. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lastOfNineStudiosIsInReach() {
        val userKey = LightAccountRepository.getInstance().getUserKey()
        // The studios get sort values 1.0 through 9.0, so "Stage 9" sorts last. They are inserted
        // before the activity opens.
        runBlocking { (1..9).forEach { StudioTests.graph().studioStore.get().insert(Studio(name = "Stage $it", userKey = userKey, key = "reach-$it", sort = it.toDouble())) } }
        val (activity, _) = MeHost.open(R.id.startFragment)
        val screen = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        // Waits for nine non-demo entries and at least one card laid out, so that scrolling has
        // something to work on.
        MeHost.idleUntil { screen.adapter.data.count { !it.isDemo } == 9 && screen.binding.rvList.childCount > 0 }
        val last = MeHost.scrollToEnd(screen.binding.rvList)
        assertTrue(MeHost.whole(last))
        MeHost.touch(DataBindingUtil.getBinding<StudioCardBinding2>(last)!!.menuIcon)
        // The sheet's name shows that the card reached by scrolling is "Stage 9".
        assertEquals("Stage 9", screen.childFragmentManager.fragments.filterIsInstance<ResetStudioDialogFragment>().single().binding.groupNameText.text.toString())
        // Dismisses the sheet synchronously so it no longer sits over the add button when that
        // button is checked.
        screen.childFragmentManager.fragments.filterIsInstance<ResetStudioDialogFragment>().single().dismissNow()
        assertTrue(MeHost.whole(screen.binding.fabAdd))
        MeHost.touch(screen.binding.fabAdd)
        MeHost.child<NewStudioDialogFragment>(screen)
    }
}
