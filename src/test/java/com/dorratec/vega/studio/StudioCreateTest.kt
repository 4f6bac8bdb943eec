/*
 * Two tests drive the new-studio dialog from the home screen's studio list. Each opens the start
 * destination, finds the list fragment under HomeFragment, touches the add button and waits until
 * the dialog has a view. The first test checks the title and the tag grid, then confirms a name
 * and reads the result back from StudioListViewModel. The second draws the dialog's window into a
 * bitmap and reads pixels to find which colour tag carries a ring.
 */
package com.dorratec.vega.studio

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Creating a studio: the new-studio dialog shows its ten colour tags, the picked one ringed; its name and first colour tag are stored for the current user. */
@RunWith(AppTestRunner::class)
class StudioCreateTest {

    @Test
    fun confirmedNameIsStoredAsANewStudio() {
        val (activity, _) = MeHost.open(R.id.startFragment)
        val list = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        MeHost.touch(list.binding.fabAdd)
        val dialog = MeHost.child<NewStudioDialogFragment>(list)
        MeHost.idleUntil { dialog.view != null }
        assertEquals("Add a studio", dialog.binding.tvGroupName.text.toString())
        // all ten colour tags show in the grid, none left below its edge
        val tags = dialog.binding.rvTag
        // Each of positions 0 to 9 needs a bound view holder with a nonzero height and a bottom
        // inside the grid. A holder that is not bound yields null, and `== true` turns that into a
        // failure.
        assertTrue((0 until 10).all { tags.findViewHolderForAdapterPosition(it)?.itemView?.let { tag -> tag.height > 0 && tag.bottom <= tags.height } == true })
        dialog.binding.etStudioName.setText("Stage B")
        MeHost.touch(dialog.binding.tvEnsure)

        // The view model is looked up with the activity as its owner, so its studios list is read
        // at activity scope.
        val viewModel = ViewModelProvider(activity)[StudioListViewModel::class.java]
        val userKey = LightAccountRepository.getInstance().getUserKey()
        // The empty observer keeps the LiveData active so that its value gets filled in. It is
        // never removed during the test.
        viewModel.studios.observeForever { }
        // Demo entries share the list with real studios, so they are filtered out. Each call reads
        // the current value again.
        fun created() = viewModel.studios.value.orEmpty().filterNot { it.isDemo }
        MeHost.idleUntil("the studio created") { created().isNotEmpty() }
        assertEquals(listOf("Stage B"), created().map { it.name })
        // No tag was picked, so the new studio must carry the first preset colour.
        assertEquals(PresetColorsProvider.INSTANCE.colors[0], created().single().tag.color)
        assertEquals(userKey, created().single().userKey)
    }

    /**
     * NATIVE graphics mode is needed for the second test, because it reads real drawn pixels from
     * the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedColourTagIsRingedOnScreen() {
        val (activity, _) = MeHost.open(R.id.startFragment)
        val list = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        MeHost.touch(list.binding.fabAdd)
        val dialog = MeHost.child<NewStudioDialogFragment>(list)
        MeHost.idleUntil { dialog.view != null }
        val tags = dialog.binding.rvTag
        // the marked tags as drawn: from a dot's middle outwards its colour gives way and comes back (a ring round the dot)
        fun ringed(): List<Int> {
            val screen = dialog.dialog!!.window!!.decorView
            // The bitmap is sized to the decor view so that the whole dialog window fits when
            // drawn through the Canvas.
            val shot = android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888)
            screen.draw(android.graphics.Canvas(shot))
            return (0 until 10).filter { position ->
                val tag = tags.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.tagView)!!
                val at = IntArray(2).also { tag.getLocationInWindow(it) }
                // Samples half the tag's width of pixels, starting at its centre and moving right
                // along its middle row. For example, a tag 40 px wide gives 20 samples.
                val line = (0 until tag.width / 2).map { shot.getPixel(at[0] + tag.width / 2 + it, at[1] + tag.height / 2) }
                // Finds the index of the first pixel that differs from the centre colour. The
                // result is -1 when every sample matches.
                val gap = line.indexOfFirst { it != line[0] }
                // Ringed means the centre colour gives way and then shows again. For example,
                // [C,C,W,W,C] gives a gap of 2, and C follows, so the tag is ringed. [C,C,W,W] has
                // no C after the gap, so it is not.
                gap > 0 && line.drop(gap).contains(line[0])
            }
        }
        // Before any touch, only the first tag is ringed.
        assertEquals(listOf(0), ringed())
        MeHost.touch(tags.findViewHolderForAdapterPosition(3)!!.itemView)
        // After tag 3 is touched, its ring replaces the ring on tag 0.
        assertEquals(listOf(3), ringed())
    }
}
