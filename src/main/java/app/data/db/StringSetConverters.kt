/*
 * Room converters that store a Set<String> as a JSON array string and parse it back with fromJson.
 */
package app.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.dorratec.vega.util.fromJson

class StringSetConverters {

  @TypeConverter
  fun stringSetToString(set: Set<String>?): String? = Gson().toJson(set)

  @TypeConverter
  fun parseStringSet(json: String?): Set<String>? = json.fromJson<Set<String>>()
}
