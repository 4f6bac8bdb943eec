/*
 * Wraps any data-binding layout so both list adapters share one holder type.
 */
package app.team.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TeamViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
