/*
 * Provides one CoroutineScope for the Hilt singleton component, with its coroutines running on the
 * IO dispatcher under a supervisor job.
 */
package di.device;

import org.jetbrains.annotations.NotNull;

import dagger.Module;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@Module
@dagger.hilt.InstallIn(
    dagger.hilt.components.SingletonComponent.class
)
public final class DeviceModule {
  public DeviceModule() {
  }

  public DeviceModule(int unused) {
  }

  @dagger.Provides
  @javax.inject.Singleton
  @NotNull
  public final CoroutineScope provideDeviceScope() {
    // With a supervisor job, one failing child coroutine does not cancel its siblings or the
    // scope. Passing null leaves the job without a parent.
    CompletableJob job = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    return CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
  }
}
