/*
 * Writes an event as one flat JSON object, merging the parameter-map entries into the event's own
 * serialized fields.
 */
package com.dorratec.statistics.entity;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public class EventEntityJsonSerializer implements JsonSerializer<EventEntity> {

    /**
     * Serializes the event without its parameter maps, then flattens the map entries into the same object.
     */
    @Override
    public JsonElement serialize(EventEntity src, Type typeOfSrc, JsonSerializationContext context) {
        // A separate Gson is used instead of the context, because the context would call this
        // serializer again for the same EventEntity; the exclusion keeps the raw maps out of this
        // first pass.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return TextUtils.equals(f.getName(), "stringParameterMap") || TextUtils.equals(f.getName(),
                                "integerParameterMap")
                        ? true
                        : false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        // Fields holding null are left out, since this Gson does not serialize nulls.
        String json = gsonBuilder.create().toJson(src);

        GsonBuilder gsonBuilder1 = new GsonBuilder();
        // Without LONG_OR_DOUBLE, parsing into Object turns every number into a Double, so an id
        // of 5 would come out as 5.0.
        gsonBuilder1.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
        Gson gson = gsonBuilder1.create();
        HashMap<String, Object> eventMap = gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // String entries go in first and integer entries second, so on a shared key the integer
        // wins, and either map overrides a base field of that name, such as event_type.
        eventMap.putAll(src.getStringParameterMap());
        eventMap.putAll(src.getIntegerParameterMap());
        return context.serialize(eventMap);
    }
}
