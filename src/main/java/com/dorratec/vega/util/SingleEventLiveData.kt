package com.dorratec.vega.util

import androidx.lifecycle.I_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import g.K_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 *    desc   :  [LiveData] which publishes only one event.
 */
class SingleEventLiveData<T> : b0_2<T>() {

	/**
	 * Set by setValue and cleared by the first observer that receives the value, so each value is
	 * delivered at most once.
	 */
	private val pending = AtomicBoolean(false)

	@K_2
	override fun observe(owner: I_2, observer: c0_2<in T>) {

		if (hasActiveObservers()) {
			// Every wrapper shares one flag, so only the first observer to run sees each value.
			qg.b_2.a.x("Multiple observers registered but only one will be notified of changes.")
		}

		// Forward the value only while one is pending.
		super.observe(owner, c0_2 { t: T ->
			if (pending.compareAndSet(true, false)) {
				observer.a(t)
			}
		})
	}

	@K_2
	override fun setValue(value: T) {
		// Must be set before super.setValue, which dispatches synchronously to the wrapper that
		// checks this flag.
		pending.set(true)
		super.setValue(value)
	}
}
