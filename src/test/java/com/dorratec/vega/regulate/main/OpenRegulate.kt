package com.dorratec.vega.regulate.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The regulation jobs' common start: the open studio's first light tapped in its device list
 * (DeviceListFragment.navigateToRegulate, as its row click does), so RegulateFragment shows its
 * modes for that light.
 */
class OpenRegulate {
    val studio = OpenStudio().open()
    val device = studio.store.observeStudio().value!!.devices.first()
    val light: StandInLight = StandInLight.byIdentifier(device.key)!!

    val host: RegulateFragment = studio.find(DeviceListFragment::class.java).navigateToRegulate(device.key)
        .let { studio.shown(RegulateFragment::class.java) }

    /** The shown fragment of class T: a mode page in the host's pager (or a page's own), or a dialog it opened. */
    inline fun <reified T : Fragment> page(): T {
        idleUntil { shown(host.parentFragment!!, T::class.java) != null }
        return T::class.java.cast(shown(host.parentFragment!!, T::class.java))!!
    }

    fun shown(fragment: Fragment, type: Class<*>): Fragment? = fragment.takeIf { type.isInstance(it) && it.view != null }
        ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { shown(it, type) }

    /** Taps row [position] of [list] as the user does, scrolled to it (the list is laid out here: the stand-in screen may leave it no size). */
    fun tap(list: RecyclerView, position: Int) {
        idleUntil { (list.adapter?.itemCount ?: 0) > position }
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.scrollToPosition(position)
        list.measure(exactly, exactly)
        list.layout(0, 0, 2000, 2000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Clicks [view] after the user's pause (the app drops a click within 500 ms of the last, ClickUtils.isFastClick). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * An FX page that FeatureFlags keeps off the stand-in light's menu, made as the host's createPage
     * makes it and added to the host, so that it shares the regulate graph's view models.
     */
    fun <T : Fragment> show(page: T): T {
        host.childFragmentManager.beginTransaction().add(page, null).commitNow()
        return page
    }

    /** The view model a mode page shares in the regulate graph (hiltNavGraphViewModels). */
    inline fun <reified VM : ViewModel> viewModel(): VM {
        val entry = host.findNavController().getBackStackEntry(R.id.regulate_nav_graph)
        return ViewModelProvider(entry, HiltViewModelFactory(host.requireActivity(), entry))[VM::class.java]
    }
}
