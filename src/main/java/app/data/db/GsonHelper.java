/*
 * Deserializes JSON text into a given reflective type, building a fresh Gson on each call.
 */
package app.data.db;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonHelper {
    /**
     * 从 JSON 反序列化
     */
    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

}
