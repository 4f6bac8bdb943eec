/*
 * Supplies a LinkClient by reading an application Context and a LogOptions.Logger from their
 * providers and passing both to LinkClientModule.provideLinkClient. The module field is a
 * LinkClientModule, not a DeviceModule. The metadata records the ApplicationContext qualifier and
 * the singleton scope.
 */
package di.device;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import com.dorratec.sdk.device.LinkClient;
import di.LinkClientModule;
import com.dorratec.sdk.device.LogOptions;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DeviceModule_ProvideLinkClientFactory implements Factory<LinkClient> {
  public final LinkClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LogOptions.Logger> loggerProvider;

  public DeviceModule_ProvideLinkClientFactory(LinkClientModule module,
      Provider<Context> contextProvider, Provider<LogOptions.Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LinkClient get() {
    // Both providers are read inside get(), so each call uses whatever context and logger they
    // return at that moment. Java evaluates the arguments left to right, so the context provider
    // runs before the logger provider.
    return provideLinkClient(module, contextProvider.get(), loggerProvider.get());
  }

  public static DeviceModule_ProvideLinkClientFactory create(LinkClientModule module,
      Provider<Context> contextProvider, Provider<LogOptions.Logger> loggerProvider) {
    return new DeviceModule_ProvideLinkClientFactory(module, contextProvider, loggerProvider);
  }

  public static LinkClient provideLinkClient(LinkClientModule instance, Context context,
      LogOptions.Logger logger) {
    return instance.provideLinkClient(context, logger);
  }
}
