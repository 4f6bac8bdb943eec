/*
 * Reads JSON files bundled in the app's assets and turns them into objects with Gson. loadFolder
 * runs readJsonAsset on each folder entry, and list reads go through parseAssetList, which builds
 * on the shared DefaultSettings Gson configuration. The load* wrappers fix the INT_OR_FLOAT number
 * policy, while readJsonAsset and parseAssetList leave it optional.
 */
package com.dorratec.vega.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberStrategy
import app.data.db.DefaultSettings
import java.lang.reflect.Type

object AssetsUtil {

    /**
     * Returns null instead of throwing when the asset manager fails, so callers must handle both
     * null and an empty array.
     */
    fun listAssets(context: Context, filename: String): Array<String>? {
        return try {
            context.assets.list(filename)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Parses every file in this asset folder into [clazz]; files that cannot be opened are skipped.
     */
    fun <T> loadFolder(context: Context, folder: String, clazz: Class<T>) : List<T>{
        // Entry names are joined to the folder path with '/'. A null listing gives an empty list,
        // and entries that read as null are dropped, so the result can be shorter than the
        // listing.
        return context.assets.list(folder)?.map {
            readJsonAsset(context, "$folder/$it", clazz, GsonNumberPolicy.INT_OR_FLOAT)
        }?.filterNotNull().orEmpty()
    }

    fun <T> loadAsset(context: Context, filename: String, clazz: Class<T>): T? {
        return readJsonAsset(context, filename, clazz, GsonNumberPolicy.INT_OR_FLOAT)
    }

    fun <T> readJsonAsset(context: Context, filename: String, clazz: Class<T>, numberStrategy: ToNumberStrategy? = null): T? {
        // Only a failure to open the asset is swallowed; read and parse errors propagate.
        val stream = try {
            context.assets.open(filename)
        } catch (ex: Exception) {
            return null
        }
        return stream.use { input ->
            val json = String(input.readBytes())
            // Without a strategy a plain Gson is used rather than the DefaultSettings one, so
            // settings applied there do not reach single-object reads.
            var gson = if (numberStrategy == null) Gson() else
                GsonBuilder().setObjectToNumberStrategy(numberStrategy).create()
            gson.fromJson(json, clazz)
        }
    }

    fun <T> loadAssetList(context: Context, filename: String, typeOfT : Type): List<T> {
        return parseAssetList(context, filename, typeOfT, GsonNumberPolicy.INT_OR_FLOAT)
    }

    fun <T> parseAssetList(context: Context, filename: String, typeOfT : Type, numberStrategy: ToNumberStrategy? = null): List<T> {
        // Only a failure to open the asset is swallowed; read and parse errors propagate.
        val stream = try {
            context.assets.open(filename)
        } catch (ex: Exception) {
            return emptyList()
        }
        return stream.use { input ->
            val gson = DefaultSettings.gson().newBuilder()
            val json = String(input.readBytes())
            numberStrategy?.let { gson.setObjectToNumberStrategy(it) }
            // A JSON document that parses to null yields an empty list rather than null.
            gson.create().fromJson<List<T>>(json, typeOfT) ?: emptyList()
        }
    }
}
