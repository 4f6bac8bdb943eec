/*
 * Renders a country picker list that mixes section headers and country rows, and picks each row's
 * layout from the item's own type field through CountryTypeDelegate. Header rows show the session
 * title and hide their divider only at the first position. Country rows show the name and a
 * formatted country and code string, and they pass clicks to onItemClickListener.
 */
package com.dorratec.vega.me.account

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratec.accountcoreui.country.CountryInfo
import com.dorratec.vega.AppResources

class ChooseCountryAdapter : BaseDelegateMultiAdapter<CountryInfo, BaseViewHolder>() {
    private class CountryTypeDelegate : BaseMultiTypeDelegate<CountryInfo>() {
        /**
         * Returns the item's own type, so layouts are chosen per item rather than by position.
         */
        override fun getItemType(data: List<CountryInfo>, position: Int): Int = data[position].type
    }

    /**
     * 点击事件回调
     * @param itemView 点击的view
     * @param item 点击的item的对应的数据
     */
    var onItemClickListener: ((itemView: View, item: CountryInfo) -> Unit)? = null

    init {
        setMultiTypeDelegate(CountryTypeDelegate())
        // 16: session header, 32: country entry
        getMultiTypeDelegate()?.run {
            addItemType(
                CountryInfo.TYPE_SESSION,
                AppResources.LayoutIds.itemCountrySession
            ).addItemType(
                CountryInfo.TYPE_COUNTRY,
                AppResources.LayoutIds.itemCountry
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: CountryInfo) {
        val viewType = holder.itemViewType
        if (viewType == CountryInfo.TYPE_SESSION) {
            holder.setText(AppResources.ViewIds.sessionTitle, item.session)
            // Only the header at absolute position 0 hides its divider; every later header shows
            // one.
            holder.setGone(
                AppResources.ViewIds.sessionDivider,
                holder.absoluteAdapterPosition == 0
            )
            // Cleared because view holders are recycled, and a holder that last showed a country
            // row would otherwise keep that row's click listener.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.setText(AppResources.ViewIds.countryName, item.countryName)
            holder.setText(
                AppResources.ViewIds.countryCode,
                context.resources.getString(
                    AppResources.StringIds.countryCodeFormat,
                    item.country,
                    item.countryCode
                )
            )
            holder.itemView.setOnClickListener {
                // The listener is read at click time, so one set after binding still applies;
                // while it is null, clicks do nothing.
                onItemClickListener?.invoke(it, item)
            }
        }
    }
}
