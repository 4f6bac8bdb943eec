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
            // A JSON null is consumed and read as a null bean rather than an empty one.
            if (jsonReader.J0() == JsonToken.NULL) {
                jsonReader.v0();
                return null;
            }
            jsonReader.c();

            // Each field is consumed so that the reader stays balanced before the closing brace is
            // read.
            while (jsonReader.J()) {
                String name = jsonReader.q0();
                // Null values are skipped here so the value skip below only sees non-null tokens.
                if (jsonReader.J0() == JsonToken.NULL) {
                    jsonReader.v0();
                    continue;
                }

                // GsonValueBean has no properties, so every value is skipped
                switch (name) {
                    default: {
                        jsonReader.D1();
                    }
                }
            }
            jsonReader.w();
            // Any object, whatever its fields, yields a fresh instance because the bean has no
            // state.
            return new AutoValue_GsonValueBean();
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, GsonValueBean object) throws IOException {
            if (object == null) {
                jsonWriter.a0();
                return;
            }
            // A non-null bean always writes as an empty object.
            jsonWriter.f();
            jsonWriter.w();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GsonValueBean" + ")";
        }
    }

}
