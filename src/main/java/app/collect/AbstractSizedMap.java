/*
 * Mutable map base in which size(), keySet(), values() and entrySet() are final. entrySet()
 * returns the abstract entries(), while the other three go through the public super* helpers to
 * the AbstractMap versions, which are built on entrySet() and therefore on entries().
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

@kotlin.SinceKotlin(version = "1.1")
public abstract class AbstractSizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, kotlin.jvm.internal.markers.KMutableMap {
   public AbstractSizedMap() {
   }

   public abstract Set entries();

   @Override
   @org.jetbrains.annotations.Nullable
   public abstract V put(K key, V value);

   @Override
   public final int size() {
      return this.superSize();
   }

   @Override
   public final Set<K> keySet() {
      // Unchecked cast of the Set<Object> that superKeySet takes from AbstractMap's own key view.
      return (Set<K>) this.superKeySet();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.superValues();
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return this.entries();
   }

   public int superSize() {
      return super.size();
   }

   public Set<Object> superKeySet() {
      return (Set<Object>) super.keySet();
   }

   public Collection<Object> superValues() {
      return (Collection<Object>) super.values();
   }

   public AbstractSizedMap(int i) {
   }
}
