package com.dorratec.vega.me;

import Ec.t_2;
import Ec.w_2;

import Yb.g_2;

import com.dorratec.sdk.device.LinkClient;

@Ec.e_2
@w_2
public final class AboutFragmentClientInjector implements g_2<AboutFragment> {
  public final t_2<LinkClient> clientProvider;

  public AboutFragmentClientInjector(t_2<LinkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void a(AboutFragment instance) {
    // Asks the provider for a fresh value on each injection.
    injectClient(instance, clientProvider.get());
  }

  public static g_2<AboutFragment> create(t_2<LinkClient> clientProvider) {
    return new AboutFragmentClientInjector(clientProvider);
  }

  @Ec.k_2("com.dorratec.vega.me.AboutFragment.client")
  public static void injectClient(AboutFragment instance, LinkClient client) {
    instance.client = client;
  }
}
