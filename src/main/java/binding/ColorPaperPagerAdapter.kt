/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, and lets callers
 * look up pages it has created. Pages live in the host fragment's child manager and follow its
 * view lifecycle, so build the adapter only after the host's view exists.
 */
package binding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ColorPaperPagerAdapter(
    val fragments: List<Fragment>,
    val fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * This returns null while the host is not added, or when the page is not yet created. T is not
     * checked at run time, so the caller must name the page's real type.
     */
    fun <T> getFragmentAt(position: Int): T? {
        if (fragment.isAdded) {
            val fragmentTag =
                "f" + getItemId(position)   // FragmentStateAdapter tags its fragments with "f" + item id
            return fragment.childFragmentManager.findFragmentByTag(fragmentTag) as T?
        } else {
            return null
        }
    }
}
