/*
 * Maps a boxed Float to an Integer by truncation, so -1.7 becomes -1.
 */
package app.effect.light;

import kotlin.jvm.functions.Function1;

public final class IntValueMapper implements Function1 {
  public IntValueMapper() {}

  @Override
  public final Object invoke(Object value) {
    return Integer.valueOf((int)((Float)value).floatValue());
  }

  public IntValueMapper(int ignored) {}
}
