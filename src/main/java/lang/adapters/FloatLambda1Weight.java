/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatSecondsLabel of
 * it; a non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda1Weight implements Function1 {
   public FloatLambda1Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatSecondsLabel((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance as the no-argument
    * constructor.
    */
   public FloatLambda1Weight(int i) {}
}
