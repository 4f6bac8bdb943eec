/*
 * Hilt provides two singleton LinkClient bindings. The unqualified one is built by
 * LinkClient.create and, when a logger is given, gets the SDK logger first. The one qualified with
 * DeviceScope is a DemoLinkClient and gets no logger.
 */
package di;

import android.content.Context;

import com.dorratec.sdk.device.DemoLinkClient;
import com.dorratec.sdk.device.LinkClient;
import com.dorratec.sdk.device.LogOptions;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import di.device.DeviceScope;

import javax.inject.Singleton;

/**
 * Provides the app's two device clients: the one that reaches the lights, and the demo studio's.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class LinkClientModule {
  public LinkClientModule() {
  }

  public LinkClientModule(int unused) {
  }

  @Provides
  @Singleton
  public final LinkClient provideLinkClient(@ApplicationContext Context context, LogOptions.Logger logger) {
    // setLogOptions is static and runs before create, so the logger is already set when the client
    // is built. A null logger leaves the SDK's log options untouched.
    if (logger != null) {
      LinkClient.setLogOptions(new LogOptions(null, null, null, logger));
    }
    return LinkClient.create(context);
  }

  @Provides
  @Singleton
  @DeviceScope
  public final LinkClient provideDemoLinkClient(@ApplicationContext Context context) {
    return new DemoLinkClient(context);
  }
}
