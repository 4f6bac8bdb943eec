/*
 * Holds the guide's finished state for data binding and passes the completed flag on to the
 * repository.
 */
package com.dorratec.vega.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import main.MainRepository

@HiltViewModel
class GuideViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    val finished = MutableLiveData(false)

    fun isFinished(): Boolean {
        // When the LiveData has no value yet, this returns false.
        return finished.value ?: false
    }

    fun setFinished(value: Boolean) {
        finished.value = value
    }

    fun markGuideCompleted(value: Boolean) {
        repository.setGuideCompleted(value)
    }
}
