/*
 * Matches paged Studio rows by id and treats a row as unchanged when equals holds, for the diffing
 * in ShareStudioSortAdapter.
 */
package studio.ixvetec.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.data.studio.bean.Studio

class StudioSortDiffCallback : DiffUtil.ItemCallback<Studio>() {
    override fun areItemsTheSame(oldItem: Studio, newItem: Studio): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Studio, newItem: Studio): Boolean {
        return oldItem.equals(newItem)
    }
}
