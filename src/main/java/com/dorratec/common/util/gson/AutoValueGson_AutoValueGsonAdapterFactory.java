/*
 * Generated factory that gives Gson the adapter for GsonValueBean.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {
    public AutoValueGson_AutoValueGsonAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
        // isAssignableFrom matches GsonValueBean and any subclass, such as
        // AutoValue_GsonValueBean; any other type gets null, which tells Gson to try its other
        // factories.
        if (GsonValueBean.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) new AutoValue_GsonValueBean.GsonTypeAdapter(gson);
        }
        return null;
    }
}
