package com.dorratec.vega.studio

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.TagBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Studio options (D3): the options sheet of a studio card renames it, gives it another colour tag, and deletes it. */
@RunWith(AppTestRunner::class)
class StudioOptionsTest {

    @Test
    fun optionsSheetRenamesRetagsAndDeletesTheStudio() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = StudioListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage G", userKey = userKey, key = "options-1")) }
        fun stored() = runBlocking { store.findStudios(userKey).first() }.filter { it.key == "options-1" }
        fun sheet(): ResetStudioDialogFragment {
            screen.adapter.shareClickListener!!(stored().single())
            shadowOf(Looper.getMainLooper()).idle()
            return screen.childFragmentManager.fragments.filterIsInstance<ResetStudioDialogFragment>().last()
        }

        val rename = sheet()
        // A studio with the default tag shows the create grid's default colour (its first), marked in the grid.
        assertEquals(PresetColorsProvider.INSTANCE.colors[0].toColor(), rename.binding.tagView.color)
        assertTrue(DataBindingUtil.getBinding<TagBinding>(rename.binding.tagList.getChildAt(0))!!.tagView.isSelected)
        StudioTests.tap(rename.binding.renameLayout)
        shadowOf(Looper.getMainLooper()).idle()
        val input = rename.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Stage H")
        StudioTests.tap(input.binding.tvOk)
        StudioTests.idleUntil { stored().single().name == "Stage H" }

        val tags = sheet()
        StudioTests.tap(tags.binding.tagList.findViewHolderForAdapterPosition(2)!!.itemView)
        StudioTests.idleUntil { stored().single().tag.color == PresetColorsProvider.INSTANCE.colors[2] }

        val delete = sheet()
        StudioTests.tap(delete.binding.deleteLayout)
        shadowOf(Looper.getMainLooper()).idle()
        StudioTests.tap(delete.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        StudioTests.idleUntil { stored().isEmpty() }
    }
}
