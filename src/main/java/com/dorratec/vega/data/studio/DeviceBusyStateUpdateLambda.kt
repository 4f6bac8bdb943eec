/*
 * Maps a (mesh index, busy) pair back to its device key, then updates the repository's busy flags
 * only on a transition and notifies listeners.
 */
package com.dorratec.vega.data.studio

class DeviceBusyStateUpdateLambda(private val repository: StudioMeshRepository) {
    suspend operator fun invoke(it: Pair<Int, Boolean>) {
        // Reverse lookup through keyToIndex: if no key has this index, nothing happens, and if
        // several share it, the first one found is used.
        val key = repository.keyToIndex.entries.firstOrNull { entry -> entry.value == it.first }?.key ?: return
        val busy = it.second
        val currentMap = repository.meshFlags.value.toMutableMap()
        val current = currentMap[key]
        when {
            // A missing (null) flag counts as a transition in both branches; becoming busy also
            // refreshes the device and share state before the flag is stored.
            busy && current != true -> {
                repository.refreshDeviceState(key)
                repository.refreshShareState()
                currentMap[key] = true
                repository.meshFlags.value = currentMap
                repository.notifyChanged()
            }
            !busy && current != false -> {
                currentMap[key] = busy
                repository.meshFlags.value = currentMap
                repository.notifyChanged()
            }
        }
    }
}
