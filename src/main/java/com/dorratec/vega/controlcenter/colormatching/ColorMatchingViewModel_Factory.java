package com.dorratec.vega.controlcenter.colormatching;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import colormatch.ColorMatchingRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

/**
 * Provider for ColorMatchingViewModel that pulls each repository from its provider on every call.
 */
@e_2
@w_2
@x_2
public final class ColorMatchingViewModel_Factory implements h_2<ColorMatchingViewModel> {
   public final t_2<ColorMatchingRepository> colorMatchingRepositoryProvider;

   public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

   public final t_2<StudioMeshRepository> studioMeshRepositoryProvider;

   public final t_2<UsePresetRepository> usePresetRepositoryProvider;

   public ColorMatchingViewModel_Factory(t_2<ColorMatchingRepository> colorMatchingRepositoryProvider,
         t_2<DeviceManagerRepository> deviceManagerRepositoryProvider,
         t_2<StudioMeshRepository> studioMeshRepositoryProvider,
         t_2<UsePresetRepository> usePresetRepositoryProvider) {
      this.colorMatchingRepositoryProvider = colorMatchingRepositoryProvider;
      this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
      this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
      this.usePresetRepositoryProvider = usePresetRepositoryProvider;
   }

   @Override
   public ColorMatchingViewModel get() {
      // Each get() asks all four providers again, so whether instances are shared depends on how
      // those providers are scoped.
      return newInstance(colorMatchingRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), studioMeshRepositoryProvider.get(), usePresetRepositoryProvider.get());
   }

   /**
    * Argument order must match the constructor; all four parameter types differ, so a swap fails
    * to compile.
    */
   public static ColorMatchingViewModel_Factory create(
         t_2<ColorMatchingRepository> colorMatchingRepositoryProvider,
         t_2<DeviceManagerRepository> deviceManagerRepositoryProvider,
         t_2<StudioMeshRepository> studioMeshRepositoryProvider,
         t_2<UsePresetRepository> usePresetRepositoryProvider) {
      return new ColorMatchingViewModel_Factory(colorMatchingRepositoryProvider, deviceManagerRepositoryProvider, studioMeshRepositoryProvider, usePresetRepositoryProvider);
   }

   /**
    * Builds the view model directly from given repositories without going through providers.
    */
   public static ColorMatchingViewModel newInstance(ColorMatchingRepository colorMatchingRepository,
         DeviceManagerRepository deviceManagerRepository, StudioMeshRepository studioMeshRepository,
         UsePresetRepository usePresetRepository) {
      return new ColorMatchingViewModel(colorMatchingRepository, deviceManagerRepository, studioMeshRepository, usePresetRepository);
   }
}
