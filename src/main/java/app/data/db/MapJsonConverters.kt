/*
 * Converts the two map types stored in Room columns to and from JSON with Gson, with one writer
 * and one parser per type. Each parser hands Gson a private TypeToken subclass so that the full
 * generic map type survives erasure.
 */
package app.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.studio.bean.Capacity
import com.google.gson.reflect.TypeToken

@Suppress("Unused")
class MapJsonConverters {
    private class CapacityMapTypeToken : TypeToken<Map<String, Capacity>>()

    @TypeConverter
    fun capacityMapToJson(map: Map<String, Capacity>): String? = Gson().toJson(map)

    @TypeConverter
    fun parseCapacityMap(value: String): Map<String, Capacity> {
        return value.let { s: String? ->
            Gson().fromJson(s, CapacityMapTypeToken().type)
        }
    }

    private class LightParamMapTypeToken : TypeToken<Map<LightParamKey, String>>()

    /**
     * Gson writes a null map as the text null, not as a null column value.
     */
    @TypeConverter
    fun lightParamMapToJson(params: Map<LightParamKey, String>?): String? = Gson().toJson(params)

    @TypeConverter
    fun parseLightParamMap(value: String?): Map<LightParamKey, String>? {
        return value.let {
            GsonHelper.fromJson(it, LightParamMapTypeToken().type)
        }
    }
}
