/*
 * Lets DiffUtil match teams by id, and treats a team as unchanged only when it equals the new one
 * under equals.
 */
package app.team.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.data.team.bean.Team

class TeamDiffCallback : DiffUtil.ItemCallback<Team>() {

    override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean {
        return oldItem == newItem
    }
}
