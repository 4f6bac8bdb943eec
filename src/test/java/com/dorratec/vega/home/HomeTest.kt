package com.dorratec.vega.home

import android.widget.TextView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioListFragment
import com.dorratec.vega.studio.sort.StudioSortListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home screen: one tab, the studio list; the sort button opens the studio order (titled Sort studios); the
 * team icon is hidden, and for a signed-out user it leads to sign-in.
 */
@RunWith(AppTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsTheStudioTabAndItsButtonsLeadOn() {
        val (activity, nav) = MeHost.open(R.id.startFragment)
        val home = MeHost.shown<HomeFragment>(activity)
        val tabs = home.binding.homeTabs
        assertEquals(1, tabs.tabCount)
        assertEquals("Studios", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)!!.text.toString())
        MeHost.child<StudioListFragment>(home)
        assertFalse(home.binding.teamImage.isShown)

        MeHost.tap(home.binding.sortImage)
        MeHost.idleUntil("studio order open") { nav.currentDestination?.id == R.id.module_plan }
        MeHost.idleUntil("its title") { MeHost.shows(MeHost.shown<StudioSortListFragment>(activity).requireView(), "Sort studios") }

        nav.popBackStack()
        MeHost.idleUntil { nav.currentDestination?.id == R.id.startFragment }
        MeHost.tap(home.binding.teamImage)
        MeHost.idleUntil("sign-in open") { nav.currentDestination?.id == R.id.accountFragment }
    }
}
