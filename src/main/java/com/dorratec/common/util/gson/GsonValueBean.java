/*
 * Abstract AutoValue type with no properties; createTypeAdapter binds its generated Gson adapter
 * to the given Gson.
 */
package com.dorratec.common.util.gson;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GsonValueBean {
    public static TypeAdapter<GsonValueBean> createTypeAdapter(Gson gson) {
        return new AutoValue_GsonValueBean.GsonTypeAdapter(gson);
    }

}
