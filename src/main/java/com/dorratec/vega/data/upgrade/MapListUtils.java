package com.dorratec.vega.data.upgrade;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MapListUtils {
    /** Puts a new empty list under the given key and returns that list. */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        // Any list already under the key is replaced, and the key keeps its original insertion
        // position.
        map.put(key, list);
        return list;
    }
}
