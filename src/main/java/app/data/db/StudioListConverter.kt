/*
 * Turns list and object columns into JSON text for Room and parses them back, with each writer
 * paired with a parser for the same type. Writers use a fresh Gson. The device list is the
 * exception: both its directions use the Gson from DefaultSettings.gsonHolder. Parsers mostly go
 * through GsonHelper with a private TypeToken subclass that carries the generic type. The member,
 * sheet, team-member and effect-group parsers turn a null result into an empty list, so those
 * columns never read back as null.
 */
package app.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.data.team.bean.TeamMember
import com.google.gson.reflect.TypeToken

@Suppress("Unused")
class StudioListConverter {
    /**
     * A TypeToken subclass records List<Studio> as a runtime Type. With only the raw List class,
     * Gson would lose the element type and build generic maps instead of Studio objects.
     */
    private class StudioListTypeToken : TypeToken<List<Studio>>()
    /**
     * Gson writes a null list as the text null rather than returning a null column value.
     */
    @TypeConverter
    fun studioListToJson(studios: List<Studio>?): String? = Gson().toJson(studios)

    @TypeConverter
    fun parseStudioList(value: String?): List<Studio>? {
        return value.let {
            GsonHelper.fromJson(it, StudioListTypeToken().type)
        }
    }

    private class GroupEntityListTypeToken : TypeToken<List<GroupEntity>>()

    @TypeConverter
    fun groupEntityListToJson(groups: List<GroupEntity>?): String? = Gson().toJson(groups)

    @TypeConverter
    fun parseGroupEntityList(value: String?): List<GroupEntity>? {
        return value.let {
            GsonHelper.fromJson(it, GroupEntityListTypeToken().type)
        }
    }

    private class DeviceEntityListTypeToken : TypeToken<List<DeviceEntity>>()

    /**
     * This writer and parseDeviceEntityList both take their Gson from DefaultSettings.gsonHolder,
     * so a change to either side should be made on the other as well.
     */
    @TypeConverter
    fun deviceEntityListToJson(devices: List<DeviceEntity>?): String? = DefaultSettings.gsonHolder.gson().toJson(devices)

    @TypeConverter
    fun parseDeviceEntityList(value: String?): List<DeviceEntity>? {
        return value.let {
            DefaultSettings.gsonHolder.gson().fromJson(it, DeviceEntityListTypeToken().type)
        }
    }

    private class MemberStudioListTypeToken : TypeToken<List<MemberStudio>>()

    @TypeConverter
    fun memberStudioListToJson(studios: List<MemberStudio>?): String? = Gson().toJson(studios)

    @TypeConverter
    fun parseMemberStudioList(value: String?): List<MemberStudio> {
        /**
         * Whenever GsonHelper returns null, the caller gets an empty list, so the non-null return
         * type holds.
         */
        return GsonHelper.fromJson(value, MemberStudioListTypeToken().type) ?: emptyList()
    }

    private class TagEntityTypeToken : TypeToken<TagEntity>()

    @TypeConverter
    fun tagEntityToJson(entity: TagEntity): String? = Gson().toJson(entity)

    @TypeConverter
    fun parseTagEntity(value: String?): TagEntity {
        return value.let {
            Gson().fromJson(it, TagEntityTypeToken().type)
        }
    }

    private class DeviceCapacityListTypeToken : TypeToken<List<ScenePreset.DeviceCapacity>>()

    @TypeConverter
    fun capacitiesToJson(deviceCapacities: List<ScenePreset.DeviceCapacity>?): String? = Gson().toJson(deviceCapacities)

    @TypeConverter
    fun parseCapacities(value: String?): List<ScenePreset.DeviceCapacity>? {
        /**
         * This result is nullable, so a null from GsonHelper stays null here instead of becoming
         * an empty list.
         */
        return value.let {
            GsonHelper.fromJson(it, DeviceCapacityListTypeToken().type)
        }
    }

    private class StringListTypeToken : TypeToken<List<String>>()

    @TypeConverter
    fun stringListToJson(stringList: List<String>?): String? = Gson().toJson(stringList)

    @TypeConverter
    fun parseStringList(value: String?): List<String>? {
        return value.let {
            GsonHelper.fromJson(it, StringListTypeToken().type)
        }
    }

    private class SheetListTypeToken : TypeToken<List<Sheet>>()

    @TypeConverter
    fun sheetListToJson(list: List<Sheet>): String? = Gson().toJson(list)

    @TypeConverter
    fun parseSheetList(value: String?): List<Sheet> {
        /**
         * The elvis applies to the whole let result, so a null from GsonHelper becomes an empty
         * list.
         */
        return value.let { json ->
            GsonHelper.fromJson(json, SheetListTypeToken().type)
        } ?: emptyList()
    }

    private class TeamMemberListTypeToken : TypeToken<List<TeamMember>>()

    @TypeConverter
    fun teamMemberListToJson(list: List<TeamMember>): String? = Gson().toJson(list)

    @TypeConverter
    fun parseTeamMemberList(value: String?): List<TeamMember> {
        return GsonHelper.fromJson(value, TeamMemberListTypeToken().type) ?: emptyList()
    }

    /**
     * This is a single object rather than a list, and parseCapacity passes a null through
     * unchanged.
     */
    private class CapacityTypeToken : TypeToken<Capacity>()

    @TypeConverter
    fun capacityToString(capacity: Capacity?): String? = Gson().toJson(capacity)

    @TypeConverter
    fun parseCapacity(value: String?): Capacity? {
        return value.let {
            GsonHelper.fromJson(it, CapacityTypeToken().type)
        }
    }

    private class EffectGroupListTypeToken : TypeToken<List<EffectGroup>>()

    @TypeConverter
    fun effectGroupListToJson(list: List<EffectGroup>): String? = Gson().toJson(list)

    @TypeConverter
    fun parseEffectGroupList(value: String?): List<EffectGroup> {
        /**
         * This uses the same empty-list fallback as parseSheetList.
         */
        return value.let {
            GsonHelper.fromJson(it, EffectGroupListTypeToken().type)
        } ?: emptyList()
    }
}
