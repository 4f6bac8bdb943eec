/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatRatio of it; a
 * non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda3Weight implements Function1 {
   public FloatLambda3Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatRatio((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda3Weight(int i) {}
}
