package com.dorratec.vega.regulate.dyndim;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.effect.EffectRepository;
import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;

@Ec.e_2
@w_2
@x_2
public final class DynDimViewModel_Factory implements h_2<DynDimViewModel> {
  public final t_2<RegulateRepository> regulateRepositoryProvider;

  public final t_2<UsePresetRepository> usePresetRepositoryProvider;

  public final t_2<EffectRepository> effectRepositoryProvider;

  public DynDimViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<EffectRepository> effectRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.effectRepositoryProvider = effectRepositoryProvider;
  }

  @Override
  public DynDimViewModel get() {
    // Arguments must stay in the constructor order: regulate, preset, effect.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), effectRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DynDimViewModel_Factory create(
      t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<EffectRepository> effectRepositoryProvider) {
    return new DynDimViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, effectRepositoryProvider);
  }

  /**
   * Builds directly from instances, with no providers involved.
   */
  public static DynDimViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, EffectRepository effectRepository) {
    return new DynDimViewModel(regulateRepository, usePresetRepository, effectRepository);
  }
}
