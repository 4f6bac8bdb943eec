/*
 * Binds each group to a header row that shows its name and device count, and holds a click
 * callback for callers to set. GroupDiffCallback lets a diffing list tell rows apart by key and
 * detect changes by full equality. On binding, the row's light view is tagged with the group key,
 * so a later rebind can tell whether a running search belongs to a different group.
 */
package com.dorratec.vega.studio.group

import androidx.recyclerview.widget.DiffUtil
import app.databinding.LightGroupHeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.GroupEntity

class GroupListAdapter : BaseQuickAdapter<GroupEntity, BaseDataBindingHolder<LightGroupHeaderBinding>>(AppResources.LayoutIds.light_group_header) {

    var onGroupClickListener : ((GroupEntity)->Unit)? = null

    class GroupDiffCallback : DiffUtil.ItemCallback<GroupEntity>(){
        override fun areItemsTheSame(oldItem: GroupEntity, newItem: GroupEntity): Boolean {
            // Matching keys count as the same row even if the name or devices changed, so the row
            // is updated in place rather than moved.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: GroupEntity, newItem: GroupEntity): Boolean {
            // Uses GroupEntity's equals, and any difference it reports triggers a rebind.
            return oldItem == newItem
        }
    }
    override fun convert(holder: BaseDataBindingHolder<LightGroupHeaderBinding>, item: GroupEntity) {
        // Returns without binding anything if the holder has no binding object.
        val binding = holder.dataBinding ?: return
        binding.groupNameText.text = item.name
        binding.deviceCountText.text = context.getString(AppResources.StringIds.group_device_count, item.devices.size)
        // A recycled view still searching for another group stops before it is rebound
        if (binding.lightView.isSearching){
            if (binding.lightView.tag != item.key){
                binding.lightView.stopSearching()
            }
        }
        // Set only after the check above, because that check compares against the key left by the
        // previous binding.
        binding.lightView.tag = item.key
    }
}
