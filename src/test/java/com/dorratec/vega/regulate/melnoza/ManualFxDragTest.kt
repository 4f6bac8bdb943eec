package com.dorratec.vega.regulate.melnoza

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Manual FX in a group: on the manual FX tab (on, as for a light with manual FX), a unit held and dragged
 * by finger carries a card with its time under the finger. (Its own class: the stand-in lights keep
 * their mesh within one JVM.)
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the page lays out as the user sees it
class ManualFxDragTest {

    @Test
    fun draggedUnitCarriesItsCard() {
        @Suppress("UNCHECKED_CAST")
        (FeatureFlags.getFeatureDefaults() as MutableMap<String, Boolean?>)[FeatureFlags.MANUAL_FX_FEATURE] = true
        val studio = OpenStudio().open()
        val group = studio.newGroup("Stage")
        studio.navController.navigate(R.id.regulateFragment, RegulateFragment.groupArgs(group.key, studio.studio.key))
        val host = studio.shown(RegulateFragment::class.java)
        val tab = host.viewModel.menuTabs.indexOf(MenuTab.MENU_MANUAL_FX)
        host.binding.menuList.scrollToPosition(tab)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the studio's loading dialog closes
        MeHost.touch(host.binding.menuList.findViewHolderForAdapterPosition(tab)!!.itemView)
        idleUntil { host.childFragmentManager.fragments.any { it is MelnoZaFragment && it.view?.isShown == true } }
        val page = host.childFragmentManager.fragments.filterIsInstance<MelnoZaFragment>().single()
        val model = studio.store.observeStudio().value!!.devices.first().model
        val effect = Effect(units = listOf(FxUnit(Light(lightness = Value(80f)), Motion(activeTime = Value(500)))))
        assertTrue(runBlocking { studio.graph.usePresetRepository.get().usePreset(DevicePreset("user", "Blink", LightMode.CFX, setOf(model), effect = effect)) })
        idleUntil { page.binding.rvNsvGroupData.findViewHolderForAdapterPosition(0) != null } // the preset's group row (late on a loaded machine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the unit lists take the drag helper 1 s after they fill
        val unit = page.binding.rvNsvGroupData.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rv_group_units)!!.getChildAt(0)
        MeHost.touch(unit) // selected, so it can be dragged

        val at = IntArray(2).also { unit.getLocationInWindow(it) }
        val (x, y) = at[0] + unit.width / 2 to at[1] + unit.height / 2
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Int, dy: Int) {
            unit.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx.toFloat(), y + dy.toFloat(), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, 0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // held: the card takes the unit up
        val card = page.binding.layoutDraggingGroupUnit
        assertTrue(card.timeText.isShown && card.timeText.parent === card.draggingLayout)
        assertEquals("0.5s", card.timeText.text.toString())
        for (step in 1..4) send(MotionEvent.ACTION_MOVE, step * 10, step * 8)
        val shown = Rect()
        assertTrue(card.draggingLayout.getGlobalVisibleRect(shown) && shown.contains(x + 40, y + 32))
        send(MotionEvent.ACTION_UP, 40, 32)
    }
}
