package app.collect;

/**
 * Holds one index and passes it, with the Integer argument, to fail.
 */
public final class IndexedThrower implements kotlin.jvm.functions.Function1 {
   public final int index;

   public IndexedThrower(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object o) {
      CollectionMerge.fail(this.index, (Integer) o);
      // Not reached: fail does not return normally.
      throw null;
   }
}
