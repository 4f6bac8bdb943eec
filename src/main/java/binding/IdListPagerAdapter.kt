/*
 * A pager adapter whose item ids come from fragmentIds by position, so fragmentIds must match
 * fragments in length and order.
 */
package binding

import androidx.fragment.app.Fragment

class IdListPagerAdapter(val fragmentIds:List<Long>,fragments: List<Fragment>, fragment: Fragment) :
    ColorPaperPagerAdapter(fragments, fragment) {
    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.any { it == itemId }
    }

    override fun getItemId(position: Int): Long {
        return fragmentIds[position]
    }
}
