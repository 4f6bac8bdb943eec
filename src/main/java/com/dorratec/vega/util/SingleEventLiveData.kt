/*
 * Delivers each set value at most once. setValue raises a pending flag, and the wrapping observer
 * clears it atomically before forwarding, so the first observer to run consumes the event and
 * later or resubscribing observers skip it.
 */
package com.dorratec.vega.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

/**
 *    desc   :  [LiveData] which publishes only one event.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

	private val pending = AtomicBoolean(false)

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

		// This only warns; with several observers, just one of them gets each value.
		if (hasActiveObservers()) {
			timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.")
		}

		// Forward the value only while one is pending.
		super.observe(owner, Observer { t: T ->
			if (pending.compareAndSet(true, false)) {
				observer.onChanged(t)
			}
		})
	}

	@MainThread
	override fun setValue(value: T?) {
		pending.set(true)
		super.setValue(value)
	}
}
