/*
 * Static helpers that turn beans, lists and maps into JSON and back, and load JSON from files or
 * assets. Each call builds a new Gson from createGsonBuilder, so the GsonValueBean factory is
 * always registered, and options such as complex map keys affect only the call that sets them. The
 * read helpers catch failures and return null, or an empty list for lists.
 */
package com.dorratec.common.util.gson;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorratec.common.util.FileCloser;
import com.dorratec.common.util.FileOps;
import com.dorratec.common.util.FileUtils;

import app.core.AppContextHolder;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    @NotNull
    public static Gson getGson() {
        return createGsonBuilder().create();
    }


    @NotNull
    public static GsonBuilder createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Registering the factory makes Gson use the generated adapter for GsonValueBean and its
        // subclasses instead of reflection.
        builder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonAdapterFactory());
        return builder;
    }


    /**
     * 将 JavaBean转成JSON
     */
    public static <T> String toJson(final Class<T> clz, T t) {
        return createGsonBuilder().create().toJson(t, clz);
    }

    /**
     * 将json 转成 JavaBean
     */
    @Nullable
    public static <T> T fromJson(final Class<T> clz, String json) {
        Gson gson = createGsonBuilder().create();
        try {
            return gson.fromJson(json, clz);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and becomes null, the same result that JSON null gives.
            return null;
        }
    }


    /**
     * 将带泛型的List对象转化成Json
     */
    public static <T> String toJsonList(final Type clz, List<T> list) {
        return getGson().toJson(list, clz);
    }

    /**
     * 将json 转成 带泛型的List对象
     */
    public static <T> List<T> fromJsonList(final Type clz, String json) {
        try {
            // clz must be the full generic List type, such as one from a TypeToken; a raw
            // List.class leaves elements as Gson's default types.
            List<T> lst = getGson().fromJson(json, clz);

            return lst;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }


    }


    public static <K, V> String toJsonMap(final Type clz, Map<K, V> map) {
        GsonBuilder builder = createGsonBuilder();
        // Complex-key serialization writes maps whose keys are objects as arrays of key/value
        // pairs; fromJsonMap enables the same option so that this output reads back.
        builder.enableComplexMapKeySerialization();
        return builder.create().toJson(map, clz);
    }

    /**
     * 将json 转成 带泛型的Map对象
     */
    @Nullable
    public static <K, V> Map<K, V> fromJsonMap(final Type clz, String json) {
        GsonBuilder builder = createGsonBuilder();
        builder.enableComplexMapKeySerialization();
        Gson gson = builder.create();

        try {
            return gson.fromJson(json, clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static <T> T fromFile(String path, Type type) {
        return fromFileOrAsset(path, type, false);
    }

    /**
     * 从文件或 assets 读取 json 并转成对象
     *
     * @param isAssetDir true 时从 assets 读取
     */
    @Nullable
    public static <T> T fromFileOrAsset(String path, Type type, boolean isAssetDir) {
        // Returns null unless FileOps.isFileExists or FileUtils.isAvailable accepts the path; this
        // check also runs for asset paths.
        if (!FileOps.isFileExists(path) && !FileUtils.isAvailable(path))
            return null;

        if (type == null)
            return null;

        InputStream is = null;
        InputStreamReader reader = null;
        try {
            if (isAssetDir)
                is = AppContextHolder.getInstance().getApplication().getAssets().open(path);
            else
                is = new FileInputStream(path);

            reader = new InputStreamReader(is);
            return (T) getGson().fromJson(reader, type);
        } catch (Exception e) {
            logging.AppLogger.i(e);
        } finally {
            // Both the stream and its reader are passed to FileCloser.close on every exit path,
            // whether parsing succeeded or threw.
            FileCloser.close(is);
            FileCloser.close(reader);
        }
        return null;
    }

    public static <T> String toJsonWithSpecialFloats(final Class<T> clz, T t) {
        GsonBuilder builder = createGsonBuilder();
        // Without this option Gson throws on NaN or Infinity; with it they are written as bare
        // NaN, Infinity and -Infinity tokens.
        builder.serializeSpecialFloatingPointValues();
        return builder.create().toJson(t, clz);
    }

}
