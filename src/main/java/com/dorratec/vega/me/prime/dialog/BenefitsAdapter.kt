/*
 * Shows prime benefit items in a RecyclerView. Lists submitted to the adapter are diffed through
 * BenefitsDiffCallback. Each row is inflated from the prime_benefit layout with data binding, and
 * the view holder pushes its item into that binding.
 */
package com.dorratec.vega.me.prime.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi
import app.databinding.PrimeBenefitBinding

class BenefitsAdapter : ListAdapter<PrimeBenefitsItemUi, BenefitsAdapter.BenefitsViewHolder>(BenefitsDiffCallback()) {
    
    /**
     * Rows are reused, so each call replaces the holder's benefit variable with the item now at
     * this position.
     */
    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding: PrimeBenefitBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.dorratec.vega.R.layout.prime_benefit,
            parent,
            false
        )
        return BenefitsViewHolder(binding)
    }

    class BenefitsViewHolder(val binding: PrimeBenefitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PrimeBenefitsItemUi) {
            binding.benefit = data
            // Applies the new variable at once, so the row is measured with current data instead
            // of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
