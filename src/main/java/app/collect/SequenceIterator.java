/*
 * Lazy read-only iterator whose subclasses produce items one at a time from computeNext(), which
 * must call setNext or markDone. hasNext() and next() compute an item only when none is buffered;
 * next() hands out the buffered item and resets the state to 0, so the following call computes
 * again.
 */
package app.collect;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SequenceIterator<T> implements Iterator<T>, KMappedMarker {
   // 0: not computed yet, 1: item ready, 2: done, 3: computing (failed if left so)
   public int nextState;
   @org.jetbrains.annotations.Nullable
   public T nextItem;

   public SequenceIterator() {
   }

   public final void markDone() {
      this.nextState = 2;
   }

   public final void setNext(T nextItem) {
      this.nextItem = nextItem;
      this.nextState = 1;
   }

   @Override
   public boolean hasNext() {
      int state = this.nextState;
      boolean result;
      if(state != 0) {
         if(state == 1) {
            result = true;
         } else {
            if(state != 2) {
               throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
            }

            result = false;
         }
      } else {
         result = this.tryComputeNext();
      }

      return result;
   }

   @Override
   public T next() {
      // Example: in state 0, if computeNext calls markDone, tryComputeNext returns false and
      // NoSuchElementException follows.
      if(this.nextState != 1 && (this.nextState == 2 || !this.tryComputeNext())) {
         throw new NoSuchElementException();
      } else {
         this.nextState = 0;
         return this.nextItem;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean tryComputeNext() {
      // State 3 stays if computeNext calls neither setNext nor markDone, or throws; later hasNext
      // calls then raise IllegalArgumentException.
      this.nextState = 3;
      this.computeNext();
      return this.nextState == 1;
   }

   public abstract void computeNext();

   public SequenceIterator(int i) {
   }
}
