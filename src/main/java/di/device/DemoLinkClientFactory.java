/*
 * Supplies a LinkClient by taking the application Context from contextProvider and passing it to
 * LinkClientModule.provideDemoLinkClient. The metadata records the Demo and ApplicationContext
 * qualifiers and the singleton scope. The static provideDemoLinkClient runs the same module call
 * without needing a factory instance.
 */
package di.device;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import com.dorratec.sdk.device.LinkClient;
import di.LinkClientModule;

@dagger.internal.DaggerGenerated
@QualifierMetadata({
    "com.dorratec.vega.di.Demo",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
public final class DemoLinkClientFactory implements Factory<LinkClient> {
  public final LinkClientModule module;

  public final Provider<Context> contextProvider;

  public DemoLinkClientFactory(LinkClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkClient get() {
    // The context provider is read on every call and nothing is cached here, so each get() asks
    // the module for a client again.
    return provideDemoLinkClient(module, contextProvider.get());
  }

  public static DemoLinkClientFactory create(LinkClientModule module,
      Provider<Context> contextProvider) {
    return new DemoLinkClientFactory(module, contextProvider);
  }

  public static LinkClient provideDemoLinkClient(LinkClientModule instance, Context context) {
    return instance.provideDemoLinkClient(context);
  }
}
