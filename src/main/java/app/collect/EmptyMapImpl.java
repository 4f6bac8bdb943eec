/*
 * Final subclass that builds itself by passing 0 to the EmptyMapBase constructor.
 */
package app.collect;

public final class EmptyMapImpl extends EmptyMapBase {
   public EmptyMapImpl() {
      super(0);
   }
}
