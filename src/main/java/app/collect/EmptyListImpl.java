/*
 * Final subclass that builds itself by passing 0 to the EmptyListBase constructor.
 */
package app.collect;

public final class EmptyListImpl extends EmptyListBase {
   public EmptyListImpl() {
      super(0);
   }
}
