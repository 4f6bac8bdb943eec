/*
 * Final subclass of CollectionMerge that builds itself by passing 0 to its constructor.
 */
package app.collect;

public final class EmptySetImpl extends CollectionMerge {
   public EmptySetImpl() {
      super(0);
   }
}
