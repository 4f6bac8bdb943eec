package app.error;

import io.reactivex.annotations.NonNull;

import io.reactivex.internal.util.ExceptionHelper;

/** Helper class. */
public final class Exceptions {

  /**
   * The constructor is public but always throws, so no instance can ever be created.
   */
  public Exceptions() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * Always throws; the return type lets callers write {@code throw propagate(t)}.
   *
   * @param throwable the throwable to propagate
   */
  @NonNull
  public static RuntimeException propagate(@NonNull Throwable throwable) {
    throw ExceptionHelper.wrapOrThrow(throwable);
  }

  /**
   * Throws an exception if the Throwable object is of a certain type.
   *
   * @param throwable the exception to check
   */
  public static void throwIfFatal(@NonNull Throwable throwable) {
    // Only these three error kinds are rethrown, and any other throwable returns normally for the
    // caller to handle.
    if (throwable instanceof VirtualMachineError) {
      throw (VirtualMachineError) throwable;
    } else if (throwable instanceof ThreadDeath) {
      throw (ThreadDeath) throwable;
    } else if (throwable instanceof LinkageError) {
      throw (LinkageError) throwable;
    }
  }
}
