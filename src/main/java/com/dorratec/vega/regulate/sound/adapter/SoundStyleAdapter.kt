/*
 * Binds each SoundEffectUi to the sound_effect layout by assigning it to the binding's soundEffect
 * variable. A holder without a data binding is left unbound.
 */
package com.dorratec.vega.regulate.sound.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.sound.bean.SoundEffectUi
import app.databinding.SoundEffectBinding

class SoundStyleAdapter :
    BaseQuickAdapter<SoundEffectUi, BaseDataBindingHolder<SoundEffectBinding>>(R.layout.sound_effect) {

    override fun convert(
        holder: BaseDataBindingHolder<SoundEffectBinding>,
        item: SoundEffectUi
    ) {
        val binding = holder.dataBinding ?: return
        binding.soundEffect = item
    }
}
