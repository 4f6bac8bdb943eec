/*
 * Binds paged Studio rows for the reorder screen, showing each name and tag colour, and passes
 * drag starts to whoever sets dragStartListener. A touch-down on a row's drag icon invokes that
 * listener with the row's holder, and StudioSortDragCallback handles the move itself.
 */
package studio.ixvetec.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.team.adapter.TeamViewHolder
import com.dorratec.vega.data.studio.bean.Studio
import app.databinding.StudioItemBinding4 as ItemShareStudioSortBinding

class ShareStudioSortAdapter :
    PagingDataAdapter<Studio, TeamViewHolder>(StudioSortDiffCallback()) {
    /**
     * Receives the holder whose drag icon was pressed; while it is null, touches on the icon are
     * still consumed but start nothing.
     */
    var dragStartListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    /**
     * Returns true for every event, so the icon consumes the whole gesture; only ACTION_DOWN
     * invokes the listener, once per press.
     */
    fun handleDragTouch(holder: TeamViewHolder, it: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dragStartListener?.invoke(holder)
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val binding: ItemShareStudioSortBinding = holder.binding as ItemShareStudioSortBinding
        var item = getItem(position)
        if (item != null) {
            val tagColor = item.tag.color
            binding.tagView.setBgColor(tagColor.toColor())
            binding.studioName.text = item.sceneName
        }
        // Set on placeholder rows too, not only on loaded ones.
        binding.dragIcon.setOnTouchListener { view, event -> handleDragTouch(holder, view, event) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding =
            ItemShareStudioSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(binding)
    }
}
