/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatNumber of it; a
 * non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda6Weight implements Function1 {
   public FloatLambda6Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatNumber((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda6Weight(int i) {}
}
