/*
 * Main-thread start and stop callbacks, each handed a runnable Action.
 */
package inject;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface Listener {

  @MainThread
  void onStart(@NonNull Action action);

  @MainThread
  void onStop(@NonNull Action action);

  interface Action {

    void run();
  }
}
