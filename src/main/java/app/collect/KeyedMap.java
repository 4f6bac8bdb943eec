package app.collect;

import Pd.a_2;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, a_2 {
   @Kf.k_2
   Map<K, V> asMap();

   /**
    * Takes the key type K rather than Object, unlike Map.get.
    */
   V lookup(K key);
}
