package com.dorratec.vega.controlcenter.program.fx

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.program.FxProgramFragment
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.program.layout.FxLayoutDeviceAdapter
import com.dorratec.vega.controlcenter.program.layout.FxLayoutFragment
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.google.gson.Gson
import java.time.Duration
import com.valmezo.zylink.zylight.StandInLight
import layout.drawer.LayoutDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The FX program played on both stand-in lights (a class of its own: FxAddGroupTest's studio takes them). */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the layout's points are placed along its drawn path
class FxPlayTest {

    /** With two lights: the layout screen lists them, each tapped onto a point takes that point's track, and play sends the tracks and stops after the timeline's length by the clock. */
    @Test
    fun placedLightsPlayTheirTracksForTheTimelineLength() {
        val studio = OpenStudio().open(lights = 2)
        val rows = studio.find(DeviceListFragment::class.java).adapter
        idleUntil { rows.data.count { it.online } == 2 }
        studio.detail.binding.controlCenterRadio.performClick()
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 2 }
        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        tap(studio.find(FxProgramFragment::class.java).binding.editPressLayer)
        val layout = studio.shown(FxLayoutFragment::class.java).binding
        idleUntil { layout.deviceList.findViewHolderForAdapterPosition(1) != null } // both lights' rows
        val light = StandInLight.all().single { it.unicast == (layout.deviceList.adapter as FxLayoutDeviceAdapter).data[0].deviceUi.no }
        val blinks = light.identifyCount
        tap(layout.deviceList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_search_light)!!) // the row's blink dot
        idleUntil { light.identifyCount == blinks + 1 }
        val drawer = FxProgramLayout::class.java.getDeclaredField("drawer").apply { isAccessible = true }.get(layout.programLayout) as LayoutDrawer
        for (row in 0..1) { // a light's row, then a point of the layout
            if (row == 1) drag(layout.coordinatorLayout, layout.programLayout.width / 2f, layout.programLayout.height / 2f, 0f) // the second row comes up as the user drags the layout up
            assertTrue("row $row on screen", Rect().let { layout.deviceList.findViewHolderForAdapterPosition(row)!!.itemView.run { getGlobalVisibleRect(it) && it.height() == height } })
            tap(layout.deviceList.findViewHolderForAdapterPosition(row)!!.itemView)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the points take taps from the next frame on
            val point = drawer.points[row].rect // in the square drawing, centred in the view
            touch(layout.programLayout, point.centerX() + (layout.programLayout.width - drawer.getSize()) / 2f, point.centerY() + (layout.programLayout.height - drawer.getSize()) / 2f)
        }
        tap(layout.sureText)
        studio.shown(StudioDetailFragment::class.java)
        val axis = studio.find(FxProgramFragment::class.java).binding.playAxis
        touch(axis, axis.width / 2f, axis.height - 5f) // the timeline's FX area opens the FX editor
        val editor = studio.shown(FxAxisFragment::class.java)
        editor.showAddGroupDialog()
        shadowOf(Looper.getMainLooper()).idle()
        editor.childFragmentManager.fragments.filterIsInstance<FxAddGroupDialog>().single().mBinding.tvSure.performClick()
        tap(editor.binding.sureText)
        studio.shown(StudioDetailFragment::class.java)

        val program = studio.find(FxProgramFragment::class.java).binding
        val states = mutableListOf<Pair<EffectPlayState, Long>>()
        program.viewModel!!.playState.observeForever { states += it to SystemClock.uptimeMillis() }
        tap(program.playPauseIcon)
        idleUntil { // the looper's clock moves on, as time passes while the program plays
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            states.any { it.first == EffectPlayState.PLAYING } && states.last().first == EffectPlayState.IDLE
        }
        val sent = Gson().fromJson(StandInLight.all().single { it.effectConfig != null }.effectConfig, EffectGroup::class.java)
        assertEquals(studio.mesh.getStudioDevices().map { it.no }.toSet(), sent.effects.filter { it.hasActive() }.mapNotNull { it.deviceNo }.toSet())
        val played = states.last().second - states.first { it.first == EffectPlayState.PLAYING }.second
        assertTrue("played $played ms of ${sent.onceTotalTime}", sent.onceTotalTime > 0 && played >= sent.onceTotalTime)
        assertEquals(sent.key, studio.graph.fxProgramRepository.get().currentProgram().key) // the program keeps its tracks on screen
    }

    private fun touch(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A slow drag on [view] from ([x], [fromY]) to ([x], [toY]), as a finger moves. */
    private fun drag(view: View, x: Float, fromY: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, x, toY, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
