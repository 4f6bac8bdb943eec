package app.collect;

import java.util.Iterator;

/**
 * Supplies elements and the key of each element.
 *
 * @param <T> type of the elements
 * @param <K> type of the keys
 */
@kotlin.SinceKotlin(version = "1.1")
public interface KeyMapper<T, K> {
   @org.jetbrains.annotations.NotNull
   Iterator<T> elements();

   /**
    * Should give the key for an element yielded by elements().
    */
   K map(T element);
}
