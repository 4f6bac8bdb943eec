/*
 * Two tests exercise a studio card's options sheet. The first hosts StudioListFragment directly in
 * MainActivity's content view and inserts one studio. It then opens a fresh sheet through the
 * adapter's click listener for each step: rename, retag, delete. After each step it polls the
 * store until the change shows. The second signs in, stores one studio both in the cloud and
 * locally, and goes through home with real touches. It cancels a delete and checks that the studio
 * survives in the store, the cloud and the list.
 */
package com.dorratec.vega.studio

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.StudioCardBinding2
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Studio options: the options sheet of a studio card renames it, gives it another colour tag, and deletes it. */
@RunWith(AppTestRunner::class)
class StudioOptionsTest {

    @Test
    fun optionsSheetRenamesRetagsAndDeletesTheStudio() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = StudioListFragment.newInstance()
        // `commitNow` adds the fragment synchronously, so its adapter and binding exist before the
        // listener is used.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage G", userKey = userKey, key = "options-1")) }
        // Reads the first emission of the user's studios and keeps only this key. After the delete
        // the list is empty, so `single()` is only used before then.
        fun stored() = runBlocking { store.findStudios(userKey).first() }.filter { it.key == "options-1" }
        fun sheet(): ResetStudioDialogFragment {
            // Calls the adapter's listener with the stored studio, which opens the sheet. Idling
            // runs the pending transaction, and `last()` picks the newest sheet in case earlier
            // ones are still attached.
            screen.adapter.shareClickListener!!(stored().single())
            shadowOf(Looper.getMainLooper()).idle()
            return screen.childFragmentManager.fragments.filterIsInstance<ResetStudioDialogFragment>().last()
        }

        val rename = sheet()
        // The `tap` helper advances the clock 600 ms first, because the app drops a tap that comes
        // within 500 ms of the last one.
        StudioTests.tap(rename.binding.renameLayout)
        // Idling lets the input dialog be added as the sheet's child before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val input = rename.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Stage H")
        StudioTests.tap(input.binding.tvOk)
        StudioTests.idleUntil { stored().single().name == "Stage H" }

        val tags = sheet()
        // Tapping tag position 2 must store preset colour index 2.
        StudioTests.tap(tags.binding.tagList.findViewHolderForAdapterPosition(2)!!.itemView)
        StudioTests.idleUntil { stored().single().tag.color == PresetColorsProvider.INSTANCE.colors[2] }

        val delete = sheet()
        StudioTests.tap(delete.binding.deleteLayout)
        // Idling lets the confirmation dialog be added before its OK button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        StudioTests.tap(delete.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        StudioTests.idleUntil { stored().isEmpty() }
    }

    /** A signed-in user's studio on Home: its menu, Delete, then Cancel on "Delete studio?" closes the confirmation and the sheet, and the studio stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cancelOnDeleteKeepsTheStudio() {
        // Going online and signing in both happen before the activity opens, so home starts with a
        // signed-in user.
        MeHost.online()
        MeHost.signIn("13800000311")
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        val studio = Studio(name = "Stage K", userKey = userKey, key = "cancel-1")
        // Storing the studio in the cloud as well as locally lets the end of the test check both
        // places after Cancel.
        StudioCodeApi.service.uploadStudios(listOf(studio)).execute()
        runBlocking { store.insert(studio) }
        val (activity, _) = MeHost.open(R.id.startFragment)
        val screen = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        MeHost.idleUntil { screen.binding.rvList.childCount > 0 && MeHost.shows(screen.binding.rvList, "Stage K") }
        MeHost.touch(DataBindingUtil.getBinding<StudioCardBinding2>(screen.binding.rvList.getChildAt(0))!!.menuIcon)
        val sheet = MeHost.child<ResetStudioDialogFragment>(screen)
        // Waits until the Delete row lies wholly in view before touching it.
        MeHost.idleUntil { MeHost.whole(sheet.binding.deleteLayout) }
        MeHost.touch(sheet.binding.deleteLayout)
        val confirm = MeHost.child<ConfirmDialog>(sheet)
        MeHost.touch(confirm.binding.cancelText)
        // Cancel must close both the confirmation and the sheet beneath it.
        MeHost.idleUntil { !confirm.isAdded && !sheet.isAdded }
        // The studio must remain in the local store, in the cloud's list, and on screen.
        assertTrue(runBlocking { store.findStudios(userKey).first() }.any { it.key == "cancel-1" })
        assertTrue(StudioTests.cloudStudios().any { it.key == "cancel-1" })
        assertTrue(MeHost.shows(screen.binding.rvList, "Stage K"))
    }
}
