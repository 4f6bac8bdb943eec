/*
 * Supplies Gson with a TypeAdapterFactory for AutoValue types; create returns the generated
 * AutoValueGson_ subclass.
 */
package com.dorratec.common.util.gson;

import com.google.gson.TypeAdapterFactory;

@com.ryanharter.auto.value.gson.GsonTypeAdapterFactory
public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonAdapterFactory();
    }
}
