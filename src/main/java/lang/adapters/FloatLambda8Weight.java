/*
 * Function1 that casts its argument to Float and returns MelnoZaUnitUiModel.formatDurationSeconds
 * of it; a non-Float argument throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

public final class FloatLambda8Weight implements Function1 {
   public FloatLambda8Weight() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.formatDurationSeconds((Float) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public FloatLambda8Weight(int i) {}
}
