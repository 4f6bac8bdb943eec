/*
 * Mutable set base whose final size() forwards to the abstract getSize(); subclasses supply
 * getSize(), add and iterator().
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Set;

@kotlin.SinceKotlin(version = "1.1")
public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMutableSet {
   public AbstractSizedSet() {
   }

   @Override
   public abstract boolean add(E element);

   @Override
   public final int size() {
      return this.getSize();
   }

   public abstract int getSize();

   public AbstractSizedSet(int i) {
   }
}
