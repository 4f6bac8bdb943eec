/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatKelvin of it; a
 * non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda9Weight implements Function1 {
   public FloatLambda9Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatKelvin((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda9Weight(int i) {}
}
