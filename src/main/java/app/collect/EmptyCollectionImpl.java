/*
 * Final subclass that builds itself by passing 0 to the EmptyCollectionBase constructor.
 */
package app.collect;

public final class EmptyCollectionImpl extends EmptyCollectionBase {
   public EmptyCollectionImpl() {
      super(0);
   }
}
