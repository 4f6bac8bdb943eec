/*
 * Defines how DiffUtil compares benefit pairs: both checks always return false, so every old and
 * new pair is treated as a different item and never matched.
 */
package com.dorratec.vega.me.prime.detail

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi

class BenefitsDiffCallback : DiffUtil.ItemCallback<Pair<Boolean, PrimeBenefitsItemUi>>() {
    override fun areItemsTheSame(
        oldItem: Pair<Boolean, PrimeBenefitsItemUi>,
        newItem: Pair<Boolean, PrimeBenefitsItemUi>
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: Pair<Boolean, PrimeBenefitsItemUi>,
        newItem: Pair<Boolean, PrimeBenefitsItemUi>
    ): Boolean = false
}
