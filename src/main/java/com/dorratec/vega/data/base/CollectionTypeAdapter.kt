/*
 * Gson adapter that reads and writes a JSON array as a collection, handing each element to the
 * supplied element adapter. read asks Gson's ConstructorConstructor for a concrete collection
 * class matching the declared type, then fills it one element at a time. A JSON null is read as an
 * empty collection rather than null.
 */
package com.dorratec.vega.data.base

import com.google.gson.InstanceCreator
import com.google.gson.TypeAdapter
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type

class CollectionTypeAdapter<T,E>(
    val elementTypeAdapter: TypeAdapter<T>,
    val typeToken: TypeToken<E>
):TypeAdapter<Collection<T>>(){
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Collection<T> {
        // A new ConstructorConstructor, registered with no instance creators, is built on every
        // call to read.
        val constructor = ConstructorConstructor(HashMap<Type, InstanceCreator<*>>(), true, emptyList()).get(typeToken)
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            // Null input gives an empty collection, whereas write turns a null value back into
            // JSON null, so a null does not survive a round trip.
            return constructor.construct() as Collection<T>
        } else {
            var instance: MutableCollection<T> = constructor.construct() as MutableCollection<T>

            reader.beginArray()
            while (reader.hasNext()) {
                val item = elementTypeAdapter.read(reader)
                instance.add(item)
            }
            reader.endArray()
            return instance
        }
    }

    @Throws(IOException::class)
    override fun write(json: JsonWriter, value: Collection<T>?) {
        if (value == null) {
            json.nullValue()
        } else {
            json.beginArray()
            for (item in value) {
                elementTypeAdapter.write(json, item)
            }
            json.endArray()
        }
    }
}
