/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatPlain of it; a
 * non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda4Weight implements Function1 {
   public FloatLambda4Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatPlain((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda4Weight(int i) {}
}
