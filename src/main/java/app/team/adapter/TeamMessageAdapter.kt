/*
 * Shows a paged list of team messages in two layouts. Status 0 messages get agree and reject
 * buttons, while every other status, and unloaded placeholders, use a read-only layout. Button
 * taps reach the optional listener as an agree or reject flag. Item animations are turned off once
 * the adapter is attached, and pages are diffed first by id and then by equality.
 */
package app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeamMessageBinding
import app.databinding.TeamMessageBinding3 as TeamMessageHandleBinding
import com.dorratec.vega.data.team.bean.TeamMessage

class TeamMessageAdapter :
    PagingDataAdapter<TeamMessage, TeamViewHolder>(TeamMessageDiffCallback()) {

    var listener: TeamMessageListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // viewType is the message status from getItemViewType, so only 0 inflates the layout with
        // action buttons.
        if (viewType == 0) {
            val binding =
                TeamMessageHandleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TeamViewHolder(binding)
        } else {
            val binding =
                TeamMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TeamViewHolder(binding)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With no animator, inserts, moves and changes show at once without animation.
        recyclerView.itemAnimator = null
    }


    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load; a placeholder that is not yet loaded
        // returns null and falls back to 3, which selects the read-only layout.
        return peek(position)?.status ?: 3
    }


    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val binding = holder.binding as TeamMessageHandleBinding
                val message = getItem(position)
                message?.let { teamMessage ->
                    binding.agreeButton.setOnClickListener {
                        notifyPrimaryClicked(teamMessage)
                    }
                    binding.rejectButton.setOnClickListener {
                        notifySecondaryClicked(teamMessage)
                    }
                    binding.setTeamMessage(teamMessage)
                    // Only type 1 shows the type section; any other type hides it, so a recycled
                    // row never keeps it visible.
                    if(teamMessage.type == 1){
                        binding.typeLayout.visibility = View.VISIBLE
                    } else {
                        binding.typeLayout.visibility = View.GONE
                    }
                }

                // This replaces the listener set just above, so a tap on the agree button looks
                // the item up again by its current adapter position and reports agree.
                binding.agreeButton.setOnClickListener {
                    notifyRowClicked(holder.bindingAdapterPosition)
                }
            }
            else -> {
                val binding = holder.binding as TeamMessageBinding
                // getItem can return null for a placeholder, and that null is passed straight to
                // the binding.
                binding.setTeamMessage(getItem(position))
            }
        }
    }

    class TeamMessageDiffCallback : DiffUtil.ItemCallback<TeamMessage>() {
        override fun areItemsTheSame(
            oldItem: TeamMessage, newItem: TeamMessage
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TeamMessage, newItem: TeamMessage
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looks the item up at tap time with peek, so it reports whatever now sits at that position;
     * nothing is sent when no loaded item is there.
     */
    private fun notifyRowClicked(position: Int) {
        peek(position)?.let {
            listener?.onMessageAction(it, true)
        }
    }

    private fun notifyPrimaryClicked(message: TeamMessage) {
        listener?.onMessageAction(message, true)
    }

    private fun notifySecondaryClicked(message: TeamMessage) {
        listener?.onMessageAction(message, false)
    }

    interface TeamMessageListener {
        /**
         * 点击对应行的消息
         *
         * @param agree 是否同意，true是同意，false是拒绝
         */
        fun onMessageAction(message: TeamMessage, agree: Boolean)
    }
}
