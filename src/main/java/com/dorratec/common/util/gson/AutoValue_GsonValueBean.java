/*
 * Concrete GsonValueBean with a nested Gson adapter that reads any JSON object into a new empty
 * instance and writes each instance as an empty object; JSON null maps to Java null in both
 * directions.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class AutoValue_GsonValueBean extends GsonValueBean {
    public static final class GsonTypeAdapter extends TypeAdapter<GsonValueBean> {
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public GsonValueBean read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed with nextNull before returning, so the reader
            // moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null members are consumed here, so the switch only sees non-null values to skip.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // GsonValueBean has no properties, so every value is skipped
                switch (name) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"a":1,"b":null} consumes both members and yields a new empty instance.
            return new AutoValue_GsonValueBean();
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, GsonValueBean object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes {} for any non-null object, since there are no properties to emit.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GsonValueBean" + ")";
        }
    }

}
