/*
 * Adds an auto-numbered row id, an event type, a creation time and two free-form parameter maps to
 * the shared event attributes, stored as a Room table. Callers build an event with the no-argument
 * constructor, fill it through the setters and add*Params methods, and turn a list into one JSON
 * array with toJson, where each event's map entries become keys beside its other fields.
 */
package com.dorratec.statistics.entity;

import platform.FirmwareDataSource;

import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * MapConverter lets Room store each parameter map as one JSON text column and rebuild it on load.
 */
@Entity
@TypeConverters(MapConverter.class)
public class EventEntity extends BaseEventEntity {
    private final HashMap<String, String> stringParameterMap;

    private final HashMap<String, Integer> integerParameterMap;

    /**
     * Ignored by Room, so only application code uses it; it starts both maps empty and stamps
     * timeAt2 with the current time, which the row-loading constructor instead leaves for Room to
     * set from the stored column.
     */
    @Ignore
    public EventEntity() {
        stringParameterMap = new HashMap<>();
        integerParameterMap = new HashMap<>();
        timeAt2 = FirmwareDataSource.formatTime(System.currentTimeMillis());
    }

    /**
     * 表id
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * event type
     */
    @SerializedName("event_type")
    @ColumnInfo(name = "event_type")
    private String eventType;

    /**
     * 时间（创建时的时间）
     */
    @NonNull
    private String timeAt2;

    private String timeAt3;

    /**
     * Room builds loaded rows through this constructor, handing in the maps decoded by
     * MapConverter; they are kept as passed, without copying.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) // 本库有效
    public EventEntity(HashMap<String, String> stringParameterMap, HashMap<String, Integer> integerParameterMap) {
        this.stringParameterMap = stringParameterMap;
        this.integerParameterMap = integerParameterMap;
    }

    /**
     * Registering the serializer for EventEntity makes Gson flatten each element's maps, so a list
     * of two events becomes an array of two flat objects.
     */
    @NonNull
    public static String toJson(List<EventEntity> eventEntityList) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(EventEntity.class, new EventEntityJsonSerializer());
        Gson gson = gsonBuilder.create();
        return gson.toJson(eventEntityList);
    }

    /**
     * A repeated key replaces the earlier value; when serialized, an integer entry also overrides
     * a string entry or entity field of the same name.
     */
    public void addIntegerParams(String key, Integer value) {
        integerParameterMap.put(key, value);
    }

    public void addStringParams(String key, String value) {
        stringParameterMap.put(key, value);
    }

    public String getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter the entity.
     */
    public HashMap<String, Integer> getIntegerParameterMap() {
        return integerParameterMap;
    }

    public HashMap<String, String> getStringParameterMap() {
        return stringParameterMap;
    }

    @NonNull
    public String getTimeAt2() {
        return timeAt2;
    }

    public String getTimeAt3() {
        return timeAt3;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTimeAt2(@NonNull String timeAt2) {
        this.timeAt2 = timeAt2;
    }

    public void setTimeAt3(String timeAt3) {
        this.timeAt3 = timeAt3;
    }

}
