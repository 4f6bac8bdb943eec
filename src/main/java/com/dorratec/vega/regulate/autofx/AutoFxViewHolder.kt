/*
 * Generic RecyclerView holder that exposes the data binding whose root view it wraps.
 */
package com.dorratec.vega.regulate.autofx

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AutoFxViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
