/*
 * Converts each parameter map type to and from JSON text so Room can keep a map in one column;
 * Room picks the pair by the map's declared type.
 */
package com.dorratec.statistics.entity;

import com.google.gson.reflect.TypeToken;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.HashMap;

public class MapConverter {
    @TypeConverter
    public String intParamsMap2String(HashMap<String, Integer> hashMap) {
        Gson gson = new Gson();
        return gson.toJson(hashMap);
    }

    @TypeConverter
    public HashMap<String, Integer> string2IntParamsMap(String json) {
        Gson gson = new Gson();
        // The TypeToken keeps the value type, so values parse as Integer rather than Double.
        return gson.fromJson(json, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }

    @TypeConverter
    public HashMap<String, String> string2StringParamsMap(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    @TypeConverter
    public String stringParamsMap2String(HashMap<String, String> hashMap) {
        Gson gson = new Gson();
        return gson.toJson(hashMap);
    }
}
