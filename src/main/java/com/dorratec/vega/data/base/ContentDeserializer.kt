/*
 * Turns a JSON object into Content, then folds every top-level key other than funcStates into the
 * funcStates map as a SupportState flag. The object is parsed twice with a plain Gson: once as
 * Content and once as a raw map from keys to elements, which supplies the flags.
 */
package com.dorratec.vega.data.base

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.device.bean.SupportState
import java.lang.reflect.Type

class ContentDeserializer : JsonDeserializer<Content> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Content {
        // A plain Gson is used instead of the context because this one has no registration for
        // this deserializer, so parsing Content here cannot call back into deserialize.
        val canGson = Gson()
        val content: Content? = canGson.fromJson(json, Content::class.java)
        val tokenTypeMap: Map<String, JsonElement>? = canGson.fromJson(json, FuncStatesTypeToken().type)


        // "funcStates" is removed so that only the sibling keys become flags. A key whose value
        // is JSON null is PENDING, and every other key is SUPPORTED.
        val supportStateMap = tokenTypeMap?.toMutableMap()?.run {
            this.remove("funcStates")
            this.mapValues {
                if (it.value.isJsonNull()) SupportState.PENDING
                else SupportState.SUPPORTED
            }
        }

        // When there are no sibling keys, the parsed Content is returned unchanged.
        return if (content == null || supportStateMap.isNullOrEmpty()) {
            content!!
        } else {
            val map = mutableMapOf<String, SupportState>().apply {
                putAll(content.funcStates)
                // Sibling flags are put last, so they override funcStates entries with the same
                // name; for example, funcStates {"a": SUPPORTED} with a sibling "a": null ends up
                // with "a" as PENDING.
                putAll(supportStateMap)
            }
            content.copy(funcStates = map)
        }
    }

    class FuncStatesTypeToken : TypeToken<Map<String, JsonElement>>()
}
