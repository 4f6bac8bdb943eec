/*
 * Mutable list base in which size() forwards to getSize() and remove(int) forwards to
 * removeAt(int), both final, so subclasses implement getSize, get, set, add(int, E) and removeAt.
 */
package app.collect;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

@kotlin.SinceKotlin(version = "1.1")
public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, KMutableList {
   public AbstractSizedList() {
   }

   @Override
   public abstract void add(int index, E element);

   public abstract E removeAt(int index);

   @Override
   public abstract E set(int index, E value);

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public final E remove(int index) {
      return this.removeAt(index);
   }

   public abstract int getSize();

   public AbstractSizedList(int i) {
   }
}
