/*
 * Mutable collection base whose final size() forwards to the abstract getSize(), so subclasses
 * supply only getSize(), add and iterator().
 */
package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;

@kotlin.SinceKotlin(version = "1.1")
public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMutableCollection {
   public AbstractSizedCollection() {
   }

   @Override
   public abstract boolean add(E element);

   @Override
   public final int size() {
      return this.getSize();
   }

   public abstract int getSize();

   /**
    * Ignores its int argument and does the same as the no-argument constructor.
    */
   public AbstractSizedCollection(int i) {
   }
}
