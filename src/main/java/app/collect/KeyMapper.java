package app.collect;

import java.util.Iterator;

/**
 * Supplies elements and the key of each element.
 *
 * @param <T> type of the elements
 * @param <K> type of the keys
 */
@rd.V_2(version = "1.1")
public interface KeyMapper<T, K> {
   @Kf.k_2
   Iterator<T> elements();

   /**
    * Should give the key for an element yielded by elements().
    */
   K map(T element);
}
