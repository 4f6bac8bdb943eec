/*
 * Shows benefit pairs in a RecyclerView. The Boolean in each pair picks the row kind:
 * getItemViewType turns it into view type 0 or 1, onCreateViewHolder inflates the matching
 * data-binding layout for that type, and onBindViewHolder passes the pair to the holder's bind.
 * List changes are diffed with BenefitsDiffCallback.
 */
package com.dorratec.vega.me.prime.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi
import app.databinding.BenefitItemBinding
import app.databinding.PrimeBenefitBinding2

class PrimeDetailViewModel : ListAdapter<Pair<Boolean, PrimeBenefitsItemUi>, PrimeDetailViewModel.BenefitViewHolder>(
    BenefitsDiffCallback()
) {
    /**
     * Sealed base, so onBindViewHolder can call bind without knowing which of the two layouts the
     * holder wraps.
     */
    sealed class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: Pair<Boolean, PrimeBenefitsItemUi>)
    }

    class BenefitItemViewHolder(val binding: PrimeBenefitBinding2) : BenefitViewHolder(binding.root) {
        override fun bind(data: Pair<Boolean, PrimeBenefitsItemUi>) {
            binding.run {
                // Selected state is set on every bind; a TextView only runs a marquee ellipsis
                // while selected.
                benefitName.isSelected = true
                primeBenefit = data.second
                // Applies the new binding values now, so the row has its data before RecyclerView
                // measures it.
                executePendingBindings()
            }
        }
    }

    class BenefitFooterViewHolder(val binding: BenefitItemBinding) : BenefitViewHolder(binding.root) {
        override fun bind(data: Pair<Boolean, PrimeBenefitsItemUi>) {
            binding.run {
                benefitName.isSelected = true
                item = data.second
                executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A pair (true, x) gives 0, which maps to the primeBenefit layout; (false, x) gives 1, which
     * maps to the benefitItem layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).first) 0 else 1

    /**
     * Any viewType other than 0 falls to the else branch. The !! throws if inflate returns no
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder = when (viewType) {
        0 -> BenefitItemViewHolder(
            DataBindingUtil.inflate<PrimeBenefitBinding2>(
                LayoutInflater.from(parent.context),
                AppResources.LayoutIds.primeBenefit,
                parent,
                false
            )!!
        )

        else -> BenefitFooterViewHolder(
            DataBindingUtil.inflate<BenefitItemBinding>(
                LayoutInflater.from(parent.context),
                AppResources.LayoutIds.benefitItem,
                parent,
                false
            )!!
        )
    }
}
