/*
 * Gives ViewPager2 one AllPresetTabFragment for each entry of tabs, in array order.
 */
package com.dorratec.vega.preset.all

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorratec.vega.data.preset.ui.PresetTab

class PresetPagerAdapter(fragment: Fragment, val tabs: Array<PresetTab>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // position runs from 0 up to, but not including, tabs.size, the count that getItemCount
        // reports.
        return AllPresetTabFragment.newInstance(tabs[position])
    }
}
