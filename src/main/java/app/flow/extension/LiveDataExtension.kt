/*
 * Maps LiveData values and drops consecutive equal results.
 */
package app.flow.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map as mapLiveData

fun <I, T> LiveData<I>.map(transform: (I) -> T): LiveData<T> {
    // Equality is checked with equals on the mapped values.
    return mapLiveData(transform).distinctUntilChanged()
}
