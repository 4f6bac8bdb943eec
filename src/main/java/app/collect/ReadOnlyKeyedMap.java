package app.collect;

import java.util.Map;

public interface ReadOnlyKeyedMap<K, V> extends Map<K, V>, KeyedMap<K, V>, Pd.g_2 {
   /**
    * Redeclares KeyedMap.asMap with the same signature and return type.
    */
   @Override
   @Kf.k_2
   Map<K, V> asMap();
}
