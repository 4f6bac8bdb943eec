/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatSecondsValue of
 * it; a non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda7Weight implements Function1 {
   public FloatLambda7Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatSecondsValue((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda7Weight(int i) {}
}
