/*
 * Wraps DefaultSettings.createDefault() as a Kotlin zero-argument function; each invoke calls it
 * again without caching.
 */
package app.data.db;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceProvider implements Function0 {
  public DefaultInstanceProvider() {}

  public DefaultInstanceProvider(final int i) {}

  @Override
  public final Object invoke() {
    return DefaultSettings.createDefault();
  }
}
