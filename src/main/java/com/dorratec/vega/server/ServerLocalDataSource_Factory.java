/*
 * Dagger factory for ServerLocalDataSource with no dependencies: get and provide each construct a
 * new instance on every call, and create returns one shared factory.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ServerLocalDataSource_Factory implements Factory {
  public ServerLocalDataSource_Factory() {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ServerLocalDataSource provide() {
    return new ServerLocalDataSource();
  }

  public static ServerLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerLocalDataSource newInstance() {
    return new ServerLocalDataSource();
  }

  public ServerLocalDataSource_Factory(int i) {
  }

  public static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder, since JVM class initialization runs this
     * once, on first access.
     */
    public static final ServerLocalDataSource_Factory INSTANCE = new ServerLocalDataSource_Factory(0);
  }
}
