/*
 * Persists the studio's new group list. When the removal is not remote, it also records the
 * group's number in that studio's discard data, so the local deletion is remembered.
 */
package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.bean.StudioDiscardData
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class RemoveGroupLambda(
    private val repository: StudioMeshRepository,
    private val groups: List<GroupEntity>,
    private val studio: Studio,
    private val isRemote: Boolean,
    private val group: GroupEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.studioStore.updateGroups(groups, studio.id)
        if (!isRemote) {
            val map = repository.discards.toMutableMap()
            // A studio without discard data gets a new empty record, which is put back into the
            // map and saved with this group added.
            val discard = map[studio.id] ?: StudioDiscardData(mutableMapOf(), mutableListOf())
            AppLogger.i("记录本地删除的群组  id=[${group.no}]")
            discard.groupIds.add(group.no)
            map[studio.id] = discard
            repository.studioStore.saveDiscards(map)
        }
    }
}
