package com.dorratec.vega.studio

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Creating a studio (D2): the new-studio dialog's name and first colour tag are stored for the current user. */
@RunWith(AppTestRunner::class)
class StudioCreateTest {

    /** A finger's tap on [view]'s window at the middle of [view]. */
    private fun tapAt(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(
            MotionEvent.obtain(time, time + 50L * action, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmedNameIsStoredAsANewStudio() {
        val (activity, _) = MeHost.open(R.id.startFragment)
        val list = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        tapAt(list.binding.fabAdd)
        val dialog = MeHost.child<NewStudioDialogFragment>(list)
        MeHost.idleUntil { dialog.view != null }
        assertEquals("Add a studio", dialog.binding.tvGroupName.text.toString())
        dialog.binding.etStudioName.setText("Stage B")
        tapAt(dialog.binding.tvEnsure)

        val viewModel = ViewModelProvider(activity)[StudioListViewModel::class.java]
        val userKey = LightAccountRepository.getInstance().getUserKey()
        viewModel.studios.observeForever { }
        fun created() = viewModel.studios.value.orEmpty().filterNot { it.isDemo }
        MeHost.idleUntil("the studio created") { created().isNotEmpty() }
        assertEquals(listOf("Stage B"), created().map { it.name })
        assertEquals(PresetColorsProvider.INSTANCE.colors[0], created().single().tag.color)
        assertEquals(userKey, created().single().userKey)
    }
}
