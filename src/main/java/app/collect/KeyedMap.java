/*
 * Map type that adds asMap(), returning a non-null Map, and lookup(key).
 */
package app.collect;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, KMappedMarker {
   @org.jetbrains.annotations.NotNull
   Map<K, V> asMap();

   V lookup(K key);
}
