package com.dorratec.vega.studio

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.data.account.LightAccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Creating a studio (D2): the new-studio dialog's name and first colour tag are stored for the current user. */
@RunWith(AppTestRunner::class)
class StudioCreateTest {

    @Test
    fun confirmedNameIsStoredAsANewStudio() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = NewStudioDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "new")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.etStudioName.setText("Stage B")
        dialog.binding.handler!!.onConfirm()

        val viewModel = ViewModelProvider(activity)[StudioListViewModel::class.java]
        val userKey = LightAccountRepository.getInstance().getUserKey()
        viewModel.studios.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        fun created() = viewModel.studios.value.orEmpty().filterNot { it.isDemo }
        while (created().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Stage B"), created().map { it.name })
        assertEquals(PresetColorsProvider.INSTANCE.colors[0], created().single().tag.color)
        assertEquals(userKey, created().single().userKey)
    }
}
