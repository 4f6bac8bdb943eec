/*
 * Dagger factory that supplies NetworkMonitor instances for the message module. Both get() and
 * getNetworkMonitor() delegate to the same static method.
 */
package com.dorratec.vega.message;

import com.dorratec.common.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityManagerProvider implements Factory {
  public final MessageModule module;

  public ConnectivityManagerProvider(MessageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideConnectivityManager(module);
  }

  public NetworkMonitor getNetworkMonitor() {
    return provideConnectivityManager(module);
  }

  public static ConnectivityManagerProvider create(MessageModule module) {
    return new ConnectivityManagerProvider(module);
  }

  /**
   * Ignores the module argument and constructs a new NetworkMonitor. As a result, every call
   * through get() or getNetworkMonitor() yields a distinct object, and this class caches nothing.
   */
  public static NetworkMonitor provideConnectivityManager(MessageModule instance) {
    return new NetworkMonitor();
  }
}
