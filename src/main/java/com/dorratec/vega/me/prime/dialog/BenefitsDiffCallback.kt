/*
 * Treats every old and new item pair as different, so each submitted list replaces and rebinds all
 * rows.
 */
package com.dorratec.vega.me.prime.dialog

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi

class BenefitsDiffCallback : DiffUtil.ItemCallback<PrimeBenefitsItemUi>() {
    override fun areItemsTheSame(oldItem: PrimeBenefitsItemUi, newItem: PrimeBenefitsItemUi): Boolean =
        false

    override fun areContentsTheSame(oldItem: PrimeBenefitsItemUi, newItem: PrimeBenefitsItemUi): Boolean =
        false
}
