/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatDegrees of it; a
 * non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda5Weight implements Function1 {
   public FloatLambda5Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatDegrees((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda5Weight(int i) {}
}
