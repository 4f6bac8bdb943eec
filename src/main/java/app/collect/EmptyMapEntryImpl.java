/*
 * Final subclass that builds itself by passing 0 to the EmptyMapEntryBase constructor.
 */
package app.collect;

public final class EmptyMapEntryImpl extends EmptyMapEntryBase {
   public EmptyMapEntryImpl() {
      super(0);
   }
}
