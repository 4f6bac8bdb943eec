package com.dorratec.vega.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of [combine] over the latest values of [first] and [second], recomputed whenever
 * either changes (a source with no value yet gives null).
 */
fun <A, B, R> combineLiveData(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        val update = { _: Any? -> value = combine(first.value, second.value) }
        addSource(first, update)
        addSource(second, update)
    }

/** [combineLiveData] over three sources. */
fun <A, B, C, R> combineLiveData(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combine: (A?, B?, C?) -> R,
): LiveData<R> =
    MediatorLiveData<R>().apply {
        val update = { _: Any? -> value = combine(first.value, second.value, third.value) }
        addSource(first, update)
        addSource(second, update)
        addSource(third, update)
    }
