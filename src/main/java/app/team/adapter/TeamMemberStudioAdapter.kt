/*
 * Shows member studios in a list, binding each row's status text and colour, tag colour and studio
 * data to a studio item layout. Taps on the row and on its menu icon go to the optional listener.
 * List updates are diffed first by id and then by equality.
 */
package app.team.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.StudioItemBinding2 as StudioItemBinding
import com.dorratec.vega.R
import com.dorratec.vega.data.team.bean.MemberStudio

class TeamMemberStudioAdapter :
    ListAdapter<MemberStudio, TeamViewHolder>(MemberStudioDiffCallback()) {

    /**
     * Optional receiver of row and menu taps; while it is null the taps are dropped.
     */
    var listener: MemberStudioListener? = null

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder inflates only this binding type.
        val binding = holder.binding as StudioItemBinding

        getItem(position)?.let { studio ->

            if (studio.status == 1) {
                binding.tvStatus.text =
                    binding.root.context.getString(R.string.active_deleted_status)
                binding.tvStatus.setTextColor(binding.root.context.getColor(R.color.colorNormalText))
            } else {
                binding.tvStatus.text =
                    binding.root.context.getString(R.string.deleted_transname)
                binding.tvStatus.setTextColor(binding.root.context.getColor(R.color.color_bg_transparent_black_60))
            }

            // Listeners are set again on each bind, so a recycled row reports the studio it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener {
                notifyMemberClicked(studio)
            }

            binding.ivMenu.setOnClickListener {
                notifyMemberActionClicked(studio)
            }

            val member = getItem(position)
            binding.setMember(studio)
            binding.ivTag.setBgColor(studio.tag.color.toColor())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding =
            StudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(binding)
    }

    class MemberStudioDiffCallback : DiffUtil.ItemCallback<MemberStudio>() {
        override fun areItemsTheSame(
            oldItem: MemberStudio, newItem: MemberStudio
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MemberStudio, newItem: MemberStudio
        ): Boolean {
            return oldItem == newItem
        }
    }

    private fun notifyMemberClicked(member: MemberStudio) {
        listener?.onMemberClicked(member)
    }

    private fun notifyMemberActionClicked(member: MemberStudio) {
        listener?.onMemberActionClicked(member)
    }


    /**
     * Both callbacks receive the studio captured when the row was last bound; no fresh lookup by
     * position is made.
     */
    interface MemberStudioListener {

        /**
         * 项目条目点击事件
         */
        fun onMemberClicked(member: MemberStudio)

        /**
         * 项目操作按钮点击事件
         */
        fun onMemberActionClicked(member: MemberStudio)
    }
}
