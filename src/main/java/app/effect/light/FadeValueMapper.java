/*
 * Maps a boxed Float to an Integer by truncating toward zero, so 2.9 becomes 2.
 */
package app.effect.light;

import kotlin.jvm.functions.Function1;

public final class FadeValueMapper implements Function1 {
  public FadeValueMapper() {}

  @Override
  public final Object invoke(Object value) {
    return Integer.valueOf((int)((Float)value).floatValue());
  }

  public FadeValueMapper(int ignored) {}
}
