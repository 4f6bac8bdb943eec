/*
 * Supplies a ViewPager2 with one page per entry in modes, showing an ActiveMelnoZaUnitFragment for
 * ACTIVE and a SleepMelnoZaUnitFragment for every other mode.
 */
package com.dorratec.vega.regulate.melnoza.unit

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorratec.vega.data.effect.model.ActiveMode

class MelnoZaUnitPagerAdapter(
    fragment: Fragment,
    private val modes: Array<ActiveMode>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Throws if position is outside modes.
        val mode = modes[position]
        return when (mode) {
            ActiveMode.ACTIVE -> ActiveMelnoZaUnitFragment()
            else -> SleepMelnoZaUnitFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return modes.size
    }
}
