package com.dorratec.vega.server;

import Ec.e_2;
import Ec.h_2;

@e_2
@Ec.w_2
@Ec.x_2("javax.inject.Singleton")
public final class ServerLocalDataSource_Factory implements h_2 {
  public ServerLocalDataSource_Factory() {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ServerLocalDataSource provide() {
    return new ServerLocalDataSource();
  }

  /**
   * Returns the single holder instance instead of allocating a new factory.
   */
  public static ServerLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerLocalDataSource newInstance() {
    return new ServerLocalDataSource();
  }

  public ServerLocalDataSource_Factory(int i) {
  }

  /**
   * Holder class defers creating INSTANCE until create() is first used.
   */
  public static final class InstanceHolder {
    public static final ServerLocalDataSource_Factory INSTANCE = new ServerLocalDataSource_Factory(0);
  }
}
