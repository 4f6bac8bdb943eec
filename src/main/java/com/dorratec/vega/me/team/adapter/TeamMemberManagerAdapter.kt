/*
 * Binds team member rows in a multi-type list and picks one of two layouts from each item's
 * itemType. Type 0 shows a member for management, and type 1 shows a member that can be toggled as
 * selected. Rows report taps through the optional OnItemActionListener, and clickEnabled decides
 * whether management rows can open a member at all. The adapter keeps no selection state of its
 * own: each bind reads item.selected and item.member, so the list items are the source of truth.
 */
package com.dorratec.vega.me.team.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import app.databinding.MemberItemBinding as ItemTeamMemberManageSelectBinding
import app.databinding.MemberBinding as ItemTeamMemberManagerBinding
import com.dorratec.vega.me.team.TeamMemberSelectUI
import com.dorratec.vega.preset.resolveColor

class TeamMemberManagerAdapter() : BaseMultiItemQuickAdapter<TeamMemberSelectUI, BaseDataBindingHolder<ViewDataBinding>>() {
    var listener: OnItemActionListener? = null
    /**
     * Defaults to true through the primary constructor, and the secondary constructor overrides
     * it. It is read only in convert, so a change affects only rows bound afterwards.
     */
    private var clickEnabled = true

    init {
        // 1: 选择成员, 0: 管理成员
        addItemType(1, R.layout.member_item)
        addItemType(0, R.layout.member)
    }

    constructor(clickEnabled: Boolean) : this() {
        this.clickEnabled = clickEnabled
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TeamMemberSelectUI) {
        when (item.itemType) {
            0 -> {
                val position = getItemPosition(item)
                val itemViewBinding = holder.dataBinding as ItemTeamMemberManagerBinding
                val imageUrl = item.member.avatar
                itemViewBinding.memberImage.load(imageUrl)
                itemViewBinding.nameText.text = item.member.nickname
                // Bound views are recycled, so any listener left from an earlier row is cleared
                // first. Only the qualifying branch below sets a new one.
                itemViewBinding.memberLayout.setOnClickListener(null)
                // The member with own == 1 gets a one-line name, the create label, no info icon
                // and no click. For any other member, for example with clickEnabled true and cnt
                // 3, the info icon shows and a tap calls onMemberClick. With cnt 0 or clickEnabled
                // false, the row stays inert.
                if (item.member.own == 1) {
                    itemViewBinding.nameText.maxLines = 1
                    itemViewBinding.createText.visibility = View.VISIBLE
                    itemViewBinding.infoImage.visibility = View.GONE
                } else {
                    itemViewBinding.nameText.maxLines = 2
                    itemViewBinding.createText.visibility = View.GONE
                    if (clickEnabled) {
                        if (item.member.cnt > 0) {
                            itemViewBinding.infoImage.visibility = View.VISIBLE
                            itemViewBinding.memberLayout.setOnClickListener {
                                listener?.onMemberClick(position, item)
                            }
                        } else {
                            itemViewBinding.infoImage.visibility = View.GONE
                        }
                    } else {
                        itemViewBinding.infoImage.visibility = View.GONE
                    }
                }
            }

            1 -> {
                //item:成员
                val position = getItemPosition(item)
                val viewBinding = holder.dataBinding as ItemTeamMemberManageSelectBinding
                viewBinding.memberAvatar.load(item.member.avatar)
                viewBinding.nameText.text = item.member.nickname
                viewBinding.selectedIcon.isSelected = item.selected
                // A tap flips the icon and reports the new state with the position captured at
                // bind time. notifyItemChanged then rebinds the row, which sets the icon and
                // background again from item.selected.
                viewBinding.root.setOnClickListener { v: View ->
                    if (listener != null) {
                        viewBinding.selectedIcon.isSelected = !viewBinding.selectedIcon.isSelected
                        listener!!.onSelectChanged(position, item, viewBinding.selectedIcon.isSelected)
                    }
                    notifyItemChanged(position)
                }
                if (item.selected) {
                    viewBinding.rootLayout.setBackgroundColor(context.resolveColor(R.color.colorPrimaryContainer))
                } else {
                    viewBinding.rootLayout.setBackgroundColor(context.resolveColor(R.color.item_background))
                }
            }
        }
    }

    interface OnItemActionListener {
        fun onMemberClick(position: Int, item: TeamMemberSelectUI)
        fun onSelectChanged(position: Int, item: TeamMemberSelectUI, isSelected: Boolean)
    }
}
