/*
 * Checks that MainActivity is tracked on ActivityStackManager and that the app coming to the front
 * and leaving it reach both the stack's listeners and StatsReporter. Two one-shot listeners are
 * added before the activity starts so that the first foreground and background events reach them.
 * After setup, the activity must be on top and stats must be started with the channel. After
 * pause, stop and destroy, stats must be stopped, the activity gone from the stack and both
 * listeners removed.
 */
package com.dorratec.vega

import android.os.Looper
import app.core.ActivityStackManager
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stats.StatsReporter

/** The app's activities are kept on its activity stack, and the app's start and stop (process lifecycle) reach the statistics SDK with the channel. */
@RunWith(AppTestRunner::class)
class LifecycleHooksTest {

    @Test
    fun activityStackAndAppStartStop() {
        // one-shot listeners take themselves off the app's foreground/background listeners when they are called
        val stack = ActivityStackManager.getInstance()
        // Each counter can reach at most 1, because its listener removes itself on the first
        // event, so a later repeat would not change the counts.
        var foregrounds = 0
        var backgrounds = 0
        stack.addForegroundListener(object : ActivityStackManager.ForegroundListener {
            override fun onForeground() {}
            override fun onBackground() { backgrounds++; stack.removeForegroundListener(this) }
        })
        stack.addForegroundListener(object : ActivityStackManager.ForegroundListener {
            override fun onForeground() { foregrounds++; stack.removeForegroundListener(this) }
            override fun onBackground() {}
        })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(controller.get(), ActivityStackManager.getInstance().topActivity)
        assertTrue(StatsReporter.getInstance().started)
        assertEquals("yyb", StatsReporter.getInstance().channel)
        assertEquals(1, foregrounds)

        controller.pause().stop().destroy()
        // idleFor runs the tasks posted up to one second ahead; the stop report is then polled
        // with idleUntil instead of being asserted at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        MeHost.idleUntil("app stop reported") { !StatsReporter.getInstance().started }
        assertFalse(ActivityStackManager.getInstance().stack.contains(controller.get()))
        assertEquals(1, backgrounds)
        assertTrue(stack.foregroundListeners.isEmpty())
    }
}
