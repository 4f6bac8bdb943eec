package di.device;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import android.content.Context;

import com.dorratec.sdk.device.LinkClient;

@Ec.e_2
@w_2({
    "com.dorratec.vega.di.Demo",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@x_2("javax.inject.Singleton")
public final class DemoLinkClientFactory implements h_2<LinkClient> {
  public final LinkClientModule module;

  public final t_2<Context> contextProvider;

  public DemoLinkClientFactory(LinkClientModule module, t_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkClient get() {
    return provideDemoLinkClient(module, contextProvider.get());
  }

  public static DemoLinkClientFactory create(LinkClientModule module,
      t_2<Context> contextProvider) {
    return new DemoLinkClientFactory(module, contextProvider);
  }

  public static LinkClient provideDemoLinkClient(LinkClientModule instance, Context context) {
    return instance.provideDemoLinkClient(context);
  }
}
