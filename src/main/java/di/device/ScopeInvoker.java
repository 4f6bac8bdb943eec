/*
 * Wraps a LoggerModule.Logger as a Kotlin no-argument function whose invoke passes that logger to
 * LoggerModule.Logger.initialize.
 */
package di.device;

public final class ScopeInvoker implements kotlin.jvm.functions.Function0 {
  public final LoggerModule.Logger logger;

  public ScopeInvoker(LoggerModule.Logger logger) {
    this.logger = logger;
  }

  @Override
  public final Object invoke() {
    LoggerModule.Logger.initialize(logger);
    throw null;
  }
}
