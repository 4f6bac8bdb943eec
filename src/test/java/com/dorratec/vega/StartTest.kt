/*
 * Checks a fresh start in one test. Before any activity exists, it asserts the application class
 * and the closed gate. It then builds MainActivity through its whole lifecycle, lets the main
 * looper run its posted work, and reads which destination and fragment the nav host settled on.
 * saveScreen then draws the laid-out decor view into a bitmap and walks the view tree for the
 * texts a user can see.
 */
package com.dorratec.vega

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorratec.vega.guide.GuideFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start on a fresh install: the manifest's MainApplication is built and injected
 * (its providers first), the start gate (device.DeviceCheck: not supported) stays closed, and
 * MainActivity's splash sends a first-time user on to the guide. The screen it shows is left in
 * target/start (screen.png, texts.txt).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun firstStartOpensTheGuideBehindTheClosedGate() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        // The gate is checked both by its precondition call and by its state flow, before the
        // activity runs, so the splash meets a gate that is already closed.
        assertFalse(FlowStateGate.INSTANCE.checkPreconditions())
        assertEquals(FlowStateGate.STATUS_NOT_SUPPORTED, FlowStateGate.readonlyStateFlow.value)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() runs the lifecycle, but work the splash posts only runs once the looper idles;
        // without this the destination could still be the splash.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        assertEquals(R.id.guideFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GuideFragment)

        saveScreen(activity.window.decorView, File("target/start"))
    }

    private fun saveScreen(root: View, dir: File) {
        dir.mkdirs()
        // The size comes from the layout done by setup(); createBitmap throws if either side is
        // zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // A view that is not shown prunes its whole subtree, because its children cannot be
            // shown either.
            if (!view.isShown) return
            // A false getGlobalVisibleRect means the view is wholly clipped or off screen, so only
            // texts that are on screen are kept.
            if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // The postfix gives the file a final newline; with no texts found, it holds just that
        // newline.
        File(dir, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
    }
}
