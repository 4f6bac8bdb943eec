/*
 * Groups values under keys in a HashMap of lists, while a separate list records each key once in
 * first-insertion order. Values can therefore be reached by key, or by key position and value
 * position. put and putAll keep every key in keys backed by a list in valuesByKey.
 */
package com.dorratec.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按照添加顺序给key编号，并按key索引添加value的双层map，key的编号作为第一层索引，value在其key的List中的位置作为第二层索引
 */
public class OrderedListMap<K, V> {
    public List<K> keys = new ArrayList<>();
    public Map<K, List<V>> valuesByKey = new HashMap<>();

    public void clear() {
        keys.clear();
        valuesByKey.clear();
    }

    public List<V> getValues(K key) {
        return valuesByKey.get(key);
    }

    /**
     * Example: put(a,1), put(b,2), put(a,3) gives keys [a,b], so getValue(0,1) returns 3. An
     * out-of-range index throws.
     */
    public V getValue(int keyIndex, int valueIndex) {
        var key = keys.get(keyIndex);
        return valuesByKey.get(key).get(valueIndex);
    }


    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public K getKey(int index) {
        return keys.get(index);
    }

    public List<K> getKeys() {
        return keys;
    }

    /**
     * keys.contains is a linear scan, so each put costs time in proportion to the number of
     * distinct keys.
     */
    public void put(K key, V value) {
        if (keys.contains(key)) {
            valuesByKey.get(key).add(value);
        } else {
            keys.add(key);
            var list = new ArrayList<V>();
            list.add(value);
            valuesByKey.put(key, list);
        }
    }

    /**
     * A new key gets a copy of the other map's list, while an existing key has those values
     * appended after its own.
     */
    public void putAll(OrderedListMap<K, V> map) {
        for (K key : map.keys) {
            var values = map.valuesByKey.get(key);
            if (keys.contains(key)) {
                valuesByKey.get(key).addAll(values);
            } else {
                keys.add(key);
                valuesByKey.put(key, new ArrayList<>(values));
            }
        }
    }

    public List<V> getValuesAt(int keyIndex) {
        var key = keys.get(keyIndex);
        return valuesByKey.get(key);
    }

    public List<List<V>> getAllValues() {
        var list = new ArrayList<List<V>>();
        for (K key : keys) {
            list.add(valuesByKey.get(key));
        }
        return list;
    }

}
