/*
 * KeyedMap variant marked as a mutable Kotlin map, redeclaring asMap() as non-null.
 */
package app.collect;

import java.util.Map;

public interface ReadOnlyKeyedMap<K, V> extends Map<K, V>, KeyedMap<K, V>, kotlin.jvm.internal.markers.KMutableMap {
   @Override
   @org.jetbrains.annotations.NotNull
   Map<K, V> asMap();
}
