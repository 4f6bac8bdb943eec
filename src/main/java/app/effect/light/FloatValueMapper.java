/*
 * Returns the same Float it receives after casting it, so a non-Float argument throws
 * ClassCastException.
 */
package app.effect.light;

import kotlin.jvm.functions.Function1;

public final class FloatValueMapper implements Function1 {
  public FloatValueMapper() {}

  @Override
  public final Object invoke(Object value) {
    Float number = (Float)value;
    number.floatValue();
    return number;
  }

  public FloatValueMapper(int ignored) {}
}
