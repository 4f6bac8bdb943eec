package com.dorratec.vega.studio;

import Ec.e_2;

import com.dorratec.vega.data.studio.StudioStore;

@e_2
@Ec.x_2
@Ec.w_2
public final class StudioViewModel_Factory implements Ec.h_2<C_2> {
  public final Ec.t_2<StudioStore> studioRepository;

  public StudioViewModel_Factory(Ec.t_2<StudioStore> studioRepositoryProvider) {
    this.studioRepository = studioRepositoryProvider;
  }

  @Override
  public C_2 get() {
    return newInstance(studioRepository.get());
  }

  public static StudioViewModel_Factory create(Ec.t_2<StudioStore> studioRepositoryProvider) {
    return new StudioViewModel_Factory(studioRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the StudioStore.
   */
  public static C_2 newInstance(StudioStore studioRepository) {
    return new C_2(studioRepository);
  }
}
