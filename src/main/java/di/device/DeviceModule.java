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
    CompletableJob job = SupervisorKt.SupervisorJob$default(null, 1, null);
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    return CoroutineScopeKt.CoroutineScope(kotlin.coroutines.d_2.b_2.a_2.d((Job) job, dispatcher));
  }
}
