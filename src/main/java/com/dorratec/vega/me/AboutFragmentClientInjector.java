/*
 * Dagger members injector that fills AboutFragment's client field with a LinkClient from a
 * provider. injectMembers asks the provider for a value on each call and hands it to the static
 * injectClient, which assigns the field directly.
 */
package com.dorratec.vega.me;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import com.dorratec.sdk.device.LinkClient;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AboutFragmentClientInjector implements MembersInjector<AboutFragment> {
  public final Provider<LinkClient> clientProvider;

  public AboutFragmentClientInjector(Provider<LinkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectClient(instance, clientProvider.get());
  }

  public static MembersInjector<AboutFragment> create(Provider<LinkClient> clientProvider) {
    return new AboutFragmentClientInjector(clientProvider);
  }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.me.AboutFragment.client")
  public static void injectClient(AboutFragment instance, LinkClient client) {
    instance.client = client;
  }
}
