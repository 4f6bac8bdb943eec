/*
 * Final subclass that builds itself by passing 0 to the EmptyIteratorBase constructor.
 */
package app.collect;

public final class EmptyIteratorImpl extends EmptyIteratorBase {
   public EmptyIteratorImpl() {
      super(0);
   }
}
