package com.dorratec.vega.data.studio.database;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2
@x_2
public final class StudioRepositoryFactory implements h_2<StudioLocalDataSource> {
  public final t_2<StudioDao> studioDaoProvider;

  public StudioRepositoryFactory(t_2<StudioDao> studioDaoProvider) {
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public StudioLocalDataSource get() {
    return newInstance(studioDaoProvider.get());
  }

  public static StudioRepositoryFactory create(t_2<StudioDao> studioDaoProvider) {
    return new StudioRepositoryFactory(studioDaoProvider);
  }

  /**
   * Direct construction path that skips the provider, so callers must supply the dao themselves.
   */
  public static StudioLocalDataSource newInstance(StudioDao studioDao) {
    return new StudioLocalDataSource(studioDao);
  }
}
