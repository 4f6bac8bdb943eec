package di.device;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import android.content.Context;

import com.dorratec.sdk.device.LinkClient;
import com.dorratec.sdk.device.LogOptions;

@Ec.e_2
@w_2("dagger.hilt.android.qualifiers.ApplicationContext")
@x_2("javax.inject.Singleton")
public final class DeviceModule_ProvideLinkClientFactory implements h_2<LinkClient> {
  public final LinkClientModule module;

  public final t_2<Context> contextProvider;

  public final t_2<LogOptions.Logger2> loggerProvider;

  public DeviceModule_ProvideLinkClientFactory(LinkClientModule module,
      t_2<Context> contextProvider, t_2<LogOptions.Logger2> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LinkClient get() {
    return provideLinkClient(module, contextProvider.get(), loggerProvider.get());
  }

  public static DeviceModule_ProvideLinkClientFactory create(LinkClientModule module,
      t_2<Context> contextProvider, t_2<LogOptions.Logger2> loggerProvider) {
    return new DeviceModule_ProvideLinkClientFactory(module, contextProvider, loggerProvider);
  }

  public static LinkClient provideLinkClient(LinkClientModule instance, Context context,
      LogOptions.Logger2 logger) {
    return instance.provideLinkClient(context, logger);
  }
}
