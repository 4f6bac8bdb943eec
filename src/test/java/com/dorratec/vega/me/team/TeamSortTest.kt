package com.dorratec.vega.me.team

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A member of two teams drags the first below the second on the sort screen (titled Sort teams); the rows show one card their names read on; "done" saves the order. */
@RunWith(AppTestRunner::class)
class TeamSortTest {

    companion object {
        /** Presses [handle] and drags it [dy] pixels down, as a finger does: touches through the window at the handle's middle. */
        fun drag(handle: View, dy: Int) {
            val at = IntArray(2).also { handle.getLocationInWindow(it) }
            val x = (at[0] + handle.width / 2).toFloat()
            val y = (at[1] + handle.height / 2).toFloat()
            val down = SystemClock.uptimeMillis()
            fun send(action: Int, offset: Float) {
                handle.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + offset, 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
            send(MotionEvent.ACTION_DOWN, 0f)
            for (step in 1..10) send(MotionEvent.ACTION_MOVE, dy * step / 10f)
            send(MotionEvent.ACTION_UP, dy.toFloat())
        }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows are drawn to read their card's colour
    @Test
    fun draggedOrderIsSaved() {
        MeHost.online()
        MeHost.team("13900000741", "Alpha", "13900000743")
        MeHost.team("13900000742", "Beta", "13900000743")
        MeHost.signIn("13900000743")
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val teams = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil { teams.binding.sortImage.visibility == View.VISIBLE }
        MeHost.tap(teams.binding.sortImage)
        val screen = MeHost.shown<TeamSortFragment>(activity)
        // the toolbar says what the page does, beside Done
        MeHost.idleUntil { MeHost.shows(screen.binding.toolbarLayout, "Sort teams") }
        lateinit var list: RecyclerView
        MeHost.idleUntil {
            val pages = screen.binding.pagerView.getChildAt(0) as RecyclerView
            list = pages.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView ?: return@idleUntil false
            list.childCount == 2 && list.getChildAt(0).height > 0
        }

        val first = list.getChildAt(0)
        drag(first.findViewById<View>(R.id.iv_drag)!!, first.height * 3)
        // after the drop every row shows the same card, and each team's name reads on it
        val window = Bitmap.createBitmap(list.rootView.width, list.rootView.height, Bitmap.Config.ARGB_8888).also { list.rootView.draw(Canvas(it)) }
        val cards = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            window.getPixel(at[0] + 2, at[1] + 2).also { card ->
                assertTrue(ColorUtils.calculateContrast(row.findViewById<TextView>(R.id.tv_team_name)!!.currentTextColor, card) >= 4.5)
            }
        }
        assertEquals(1, cards.distinct().size)
        MeHost.touch(screen.binding.finishText)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamFragment }
        assertEquals(listOf("Beta", "Alpha"), MeHost.teams(mine = false).map { it.name })
    }
}
