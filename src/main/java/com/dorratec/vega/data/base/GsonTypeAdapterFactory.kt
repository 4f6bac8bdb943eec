/*
 * Gson factory that sends every Collection type to CollectionTypeAdapter, with the element adapter
 * looked up from the same Gson. Any other type gets null, so Gson falls back to its other
 * factories.
 */
package com.dorratec.vega.data.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken

class GsonTypeAdapterFactory : TypeAdapterFactory{


    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (Collection::class.java.isAssignableFrom(type.rawType)) {
            // For a raw collection type with no type argument, Gson reports the element type as
            // Object.
            val elementType = `$Gson$Types`.getCollectionElementType(type.type, type.rawType)

            val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType))
            CollectionTypeAdapter(elementTypeAdapter,type) as TypeAdapter<T>
        } else {
            null
        }
    }
}
