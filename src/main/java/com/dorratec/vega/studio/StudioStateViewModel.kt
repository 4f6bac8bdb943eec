/*
 * Holds list-screen flags as LiveData. Getters fall back to a default when a value is null, and
 * setters use setValue, so they must run on the main thread. Three flags are also exposed under
 * layout names that point at the same LiveData objects, so a setter updates both names.
 */
package com.dorratec.vega.studio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorratec.vega.util.SingleEventLiveData

class StudioStateViewModel : ViewModel() {

	/**
	 * Being a var, reassigning it would leave hasShareStudios bound to the old object captured at
	 * construction.
	 */
	var visible = MutableLiveData(false)

	val enabled = MutableLiveData(true)

	val loadingLiveData = MutableLiveData(false)

	val confirmEvent = SingleEventLiveData<Boolean>()

	val dismissing = MutableLiveData(false)

	// The layouts read these names: the list fragments set them through setEnabled (studios
	// present), setVisible (shared studios present) and setDismissing (two or more, so sortable).
	@JvmField val hasStudios: LiveData<Boolean> = enabled
	@JvmField val hasShareStudios: LiveData<Boolean> = visible
	@JvmField val sortAble: LiveData<Boolean> = dismissing
	val loading get() = loadingLiveData

	fun isVisible(): Boolean {
		// Null reads as true here and in isEnabled.
		return visible.value ?: true
	}

	fun isEnabled(): Boolean {
		return enabled.value ?: true
	}

	/**
	 * Only an exact true counts; null gives false.
	 */
	fun isConfirmed() = confirmEvent.value == true

	fun isDismissing(): Boolean {
		return dismissing.value ?: false
	}

	fun setVisible(visible: Boolean) {
		this.visible.value = visible
	}

	fun setEnabled(enabled: Boolean) {
		this.enabled.value = enabled
	}

	fun setConfirmed(confirmed: Boolean) {
		confirmEvent.setValue(confirmed)
	}

	fun setDismissing(dismissing: Boolean) {
		this.dismissing.value = dismissing
	}

}
