/*
 * Raw Iterator over bytes: subclasses implement nextByte(), and next() and nextByteObject() box
 * its result to Byte. remove() always throws UnsupportedOperationException, so iteration is
 * read-only.
 */
package app.collect;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator, KMappedMarker {
   public ByteIterator() {
   }

   @org.jetbrains.annotations.NotNull
   public final Byte nextByteObject() {
      return this.nextByte();
   }

   @Override
   public Object next() {
      return this.nextByte();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public abstract byte nextByte();

   public ByteIterator(int i) {
   }
}
