/*
 * Shows paged teams in a reorder list where pressing a row's drag handle hands that row's holder
 * to touchListener.
 */
package app.team.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeamItemBinding3 as ItemTeamSortBinding
import com.dorratec.vega.data.team.bean.Team

class TeamListSortAdapter : PagingDataAdapter<Team, TeamViewHolder>(TeamDiffCallback()) {
    var touchListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val binding = holder.binding as ItemTeamSortBinding
        binding.team = getItem(position)
        // The handle consumes every touch event, and only ACTION_DOWN notifies touchListener, so
        // each press reports once.
        binding.ivDrag.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchListener?.invoke(holder)
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding = ItemTeamSortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }
}
