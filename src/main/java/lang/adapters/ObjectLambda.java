/*
 * Function1 that casts its argument to LightParam and returns
 * MelnoZaUnitUiModel.createFrequencyItem of it; any other argument type throws ClassCastException.
 */
package lang.adapters;

import kotlin.jvm.functions.Function1;

import app.effect.light.LightParam;

public final class ObjectLambda implements Function1 {
   public ObjectLambda() {}

   @Override
   public final Object invoke(Object o) {
      return MelnoZaUnitUiModel.createFrequencyItem((LightParam) o);
   }

   /**
    * The int argument is ignored; it builds the same stateless instance.
    */
   public ObjectLambda(int i) {}
}
