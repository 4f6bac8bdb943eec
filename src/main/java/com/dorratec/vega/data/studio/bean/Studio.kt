/*
 * Studio is a Room entity, a Gson model and a Parcelable. It holds devices, groups that name
 * devices by key, and layouts (EffectGroup) whose points name devices by number. Every mutator
 * returns a new instance through the data-class copy, and most of them also refresh utime.
 * removeDevice chains the private filters so that removed devices vanish from the device list,
 * from groups and from layout points together. The shared and unavailable states are worked out
 * from studioType, status and dismiss.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorratec.vega.data.base.GsonTypeAdapterFactory
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.team.bean.request.ShareCode
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Defaults are evaluated per instance. activeLayout takes the key of the first deprecated Sheet
 * layout, or "" if there is none. key is a fresh random UUID, and time and utime are the
 * construction moment. With id 0, Room assigns the primary key on insert.
 */
@Entity
@Parcelize
data class Studio(
    @ColumnInfo(defaultValue = "0")
    @SerializedName("studioType")
    val studioType: Int = 0,

    @ColumnInfo(defaultValue = "0")
    @SerializedName("uid")
    val uid: Long = 0,

    @ColumnInfo(defaultValue = "")
    @SerializedName("nickname")
    val nickname: String? = "",

    @ColumnInfo(defaultValue = "0")
    @SerializedName("scene_id")
    val sceneId: Long = 0,

    @ColumnInfo(defaultValue = "")
    @SerializedName("scene_name")
    val sceneName: String? = "",

    @ColumnInfo(defaultValue = "")
    @SerializedName("team_name")
    val teamName: String? = "",

    @ColumnInfo(defaultValue = "0")
    @SerializedName("grouplen")
    val groupLen: Int = 0,

    @ColumnInfo(defaultValue = "0")
    @SerializedName("devicelen")
    val deviceLen: Int = 0,

    @ColumnInfo(defaultValue = "0")
    @SerializedName("team_id")
    val teamId: Long = 0,

    @ColumnInfo(defaultValue = "0")
    @SerializedName("status")
    val status: Int = 0,            //0-无效，1-有效

    @ColumnInfo(defaultValue = "0")
    @SerializedName("dismiss")
    val dismiss: Int = 0,           //0-团队未解散，1-解散

    @ColumnInfo(defaultValue = "")
    @SerializedName("updateAt")
    val updateAt: String? = "",

    @ColumnInfo(defaultValue = "")
    @SerializedName("createAt")
    val createAt: String? = "",

    @ColumnInfo(defaultValue = "0")
    @SerializedName("share_code")
    val shareCode: Int = 0,

    @ColumnInfo(defaultValue = "")
    @SerializedName("share_time")
    val shareTime: String? = "",

    @ColumnInfo(defaultValue = "0")
    @SerializedName("team_cnt")
    val teamCnt: Int = 0,

    @ColumnInfo(defaultValue = "0")
    @SerializedName("tmp_cnt")
    val tmpCnt: Int = 0,

    @ColumnInfo(defaultValue = "")
    @SerializedName("comefrom")
    val comeFrom: String? = "",

    val userKey: String? = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("tag")
    val tag: TagEntity = TagEntity(),
    @SerializedName("devices")
    val devices: List<DeviceEntity> = emptyList(),
    @SerializedName("groups")
    val groups: List<GroupEntity> = emptyList(),
    /**
     * 已废弃
     */
    @Deprecated("已废弃", replaceWith = ReplaceWith("layouts2"))
    @JsonAdapter(GsonTypeAdapterFactory::class, nullSafe = false)
    @SerializedName("layouts")
    val layouts: List<Sheet> = listOf(
        Sheet()
    ),
    @JsonAdapter(GsonTypeAdapterFactory::class, nullSafe = false)
    @SerializedName("layouts2")
    @ColumnInfo(defaultValue = "[]")
    val layouts2: List<EffectGroup> = emptyList(),
    @SerializedName("activeLayout")
    val activeLayout: String = layouts.getOrNull(0)?.key ?: "",
    @SerializedName("demo")
    val demo: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("time")
    val time: Long = System.currentTimeMillis(),
    @SerializedName("utime")
    val utime: Long = System.currentTimeMillis(),
    @SerializedName("key")
    val key: String = UUID.randomUUID().toString(),
    @SerializedName("netInfo")
    val netInfo: String = "",
    @SerializedName("sort")
    var sort: Double = 0.0,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(defaultValue = "0")
    @SerializedName("page")
    val page: Int = 0
) : Parcelable {

    // Keeps the devices whose key is not among keys. With no keys it returns every device, and it
    // drops all entries that share a matched key.
    private fun filterKeyFromDevices(vararg keys: String) =
        devices.filterNot { it.key in keys }

    // Groups hold device keys as strings. A group that loses none of keys is kept as the same
    // instance. A group that loses some is rebuilt through updateDevices, and it is dropped if
    // nothing remains. For example, removing "a" turns group [a, b] into [b], while group [a]
    // disappears.
    private fun filterKeyFromGroups(vararg keys: String): List<GroupEntity> {
        val newGroups = mutableListOf<GroupEntity>()
        groups.forEach { group ->
            val groupDevices = group.devices.toMutableList()
            // removeAll is true only when at least one key was actually present, which is what
            // separates untouched groups from changed ones.
            if (groupDevices.removeAll(keys.toList())) {
                // groups left without devices are dropped
                if (groupDevices.isNotEmpty()) {
                    newGroups.add(group.updateDevices(groupDevices))
                }
            } else {
                newGroups.add(group)
            }
        }
        return newGroups
    }

    // nos are device numbers, not keys. A layout with a null layout or null points is kept
    // unchanged. A layout is replaced only when at least one point matched, so the other layouts
    // keep their original instances.
    private fun filterDeviceFromLayouts(nos: Set<Int>): List<EffectGroup> {
        val newLayouts = layouts2.toMutableList()
        for (i in 0 until newLayouts.size) {
            val layout = newLayouts[i]
            val layoutV = (layout.layout ?: continue)
            val points = layoutV.points?.toMutableList() ?: continue
            // removeAll here is a flag that is true if any point's deviceNo was in nos.
            val removeAll = points.removeIf { nos.contains(it.deviceNo) }
            if (!removeAll) continue
            newLayouts[i] = layout.copy(layout = layoutV.copy(points = points))
        }
        return newLayouts
    }

    // Once no devices remain, groups and layouts2 are emptied outright instead of being filtered.
    // For example, with devices a (no 1) and b (no 2), removing "a" strips points with deviceNo 1,
    // and removing both clears groups and layouts2.
    fun removeDevice(vararg keys: String): Studio {
        val newDevices = filterKeyFromDevices(*keys)
        val newGroups = if (newDevices.isEmpty()) {
            emptyList()
        } else filterKeyFromGroups(*keys)
        // nos has to come from the original devices list, because newDevices no longer contains
        // the removed entries and their numbers would be lost.
        val nos = devices.filter { it.key in keys }.map { it.no }.toSet()
        return copy(
            devices = newDevices,
            groups = newGroups,
            layouts2 = if (newDevices.isEmpty()) {
                emptyList()
            } else {
                filterDeviceFromLayouts(nos)
            },
            utime = System.currentTimeMillis()
        )
    }

    // A device whose key already exists is replaced and moved to the end. Its key is also removed
    // from every group, so a re-added device drops out of its groups, and a group left empty is
    // discarded. layouts2 is not changed.
    fun addDevice(deviceEntity: DeviceEntity, netInfo: String) = copy(
        devices = filterKeyFromDevices(deviceEntity.key).toMutableList().apply {
            add(deviceEntity)
        },
        groups = filterKeyFromGroups(deviceEntity.key),
        utime = System.currentTimeMillis(),
        netInfo = netInfo
    )

    // The group is appended with no check for a duplicate key or number.
    fun addGroup(groupEntity: GroupEntity) = copy(
        groups = groups.toMutableList().apply {
            add(groupEntity)
        },
        utime = System.currentTimeMillis()
    )

    fun rename(name: String) = copy(
        name = name,
        utime = System.currentTimeMillis()
    )

    fun updateTag(tag: TagEntity) = copy(
        tag = tag,
        utime = System.currentTimeMillis()
    )

    fun updateDevices(list: List<DeviceEntity>) = copy(
        devices = list,
        utime = System.currentTimeMillis()
    )

    fun updateDeviceAndGroup(devices: List<DeviceEntity>, groups: List<GroupEntity>) = copy(
        devices = devices,
        groups = groups,
        utime = System.currentTimeMillis()
    )

    // updateNetInfo, updateId, updateUserKeyAndSort, updateShareTeamCnt, updateShareCode and
    // updateSort leave utime untouched, unlike the content mutators.
    fun updateNetInfo(netInfo: String) = copy(
        netInfo = netInfo
    )

    fun updateId(id: Long) = copy(
        id = id
    )

    fun updateUserKeyAndSort(key: String, sort: Double) = copy(
        userKey = key,
        sort = sort,
    )

    // This is only ever true for shared studios. For example, a shared studio with status 1 and
    // dismiss 0 is available, one with status 0 or dismiss 1 is not, and a non-shared studio is
    // never unavailable.
    val isUnavailable get() = isShare && (status != 1 || dismiss == 1)

    fun updateShareTeamCnt(teamCnt: Int) = copy(
        teamCnt = teamCnt
    )

    fun updateLayouts(list: List<EffectGroup>) = copy(
        layouts2 = list,
        utime = System.currentTimeMillis()
    )

    // A synthetic group with key "0" and no 0 that lists every device key. It is rebuilt on each
    // access and is never stored in groups.
    val allDevGroup
        get() = GroupEntity(
            name = "",
            no = 0,
            devices = devices.map { it.key },
            key = "0",
        )

    fun updateShareCode(shareCode: ShareCode) = copy(
        shareCode = shareCode.shareCode,
        shareTime = shareCode.shareTime,
    )

    fun updateSort(sort: Double) = copy(
        sort = sort,
    )

    // studioType 1 marks a shared studio. The isUnavailable check depends on this.
    val isShare get() = studioType == 1

    val isDemo get() = demo == 1

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The fields are listed by hand, so a new constructor property only appears here if it is
    // added explicitly. The string fields name, activeLayout, description, key and netInfo are
    // wrapped in quotes.
    override fun toString(): String {
        return "Studio(studioType=$studioType, uid=$uid, nickname=$nickname, sceneId=$sceneId, " +
                "sceneName=$sceneName, teamName=$teamName, groupLen=$groupLen, deviceLen=$deviceLen, " +
                "teamId=$teamId, status=$status, updateAt=$updateAt, createAt=$createAt, " +
                "shareCode=$shareCode, shareTime=$shareTime, teamCnt=$teamCnt, userKey=$userKey, " +
                "name='$name', tag=$tag, devices=$devices, groups=$groups, layouts=$layouts, " +
                "layouts2=$layouts2, activeLayout='$activeLayout', demo=$demo, " +
                "description='$description', time=$time, utime=$utime, key='$key', " +
                "netInfo='$netInfo', sort=$sort, id=$id, page=$page)"
    }
}
