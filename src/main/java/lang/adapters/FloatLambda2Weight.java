/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatTimeSeconds of
 * it; a non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda2Weight implements Function1 {
   public FloatLambda2Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatTimeSeconds((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda2Weight(int i) {}
}
