/*
 * Builds ColorMatchingViewModel from four repository providers. create and the constructor only
 * store the providers. Each call to get asks every provider once and hands the four values to
 * newInstance, which calls the view model's constructor in a fixed order: colour matching, device
 * manager, studio mesh, then use preset.
 */
package com.dorratec.vega.controlcenter.colormatching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import colormatch.ColorMatchingRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ColorMatchingViewModel_Factory implements Factory<ColorMatchingViewModel> {
   public final Provider<ColorMatchingRepository> colorMatchingRepositoryProvider;

   public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

   public final Provider<StudioMeshRepository> studioMeshRepositoryProvider;

   public final Provider<UsePresetRepository> usePresetRepositoryProvider;

   /**
    * Nothing is resolved here; a provider is first read when get runs.
    */
   public ColorMatchingViewModel_Factory(Provider<ColorMatchingRepository> colorMatchingRepositoryProvider,
         Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
         Provider<StudioMeshRepository> studioMeshRepositoryProvider,
         Provider<UsePresetRepository> usePresetRepositoryProvider) {
      this.colorMatchingRepositoryProvider = colorMatchingRepositoryProvider;
      this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
      this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
      this.usePresetRepositoryProvider = usePresetRepositoryProvider;
   }

   @Override
   public ColorMatchingViewModel get() {
      // Each call returns a new view model, and whether the repositories are shared between calls
      // depends on how each provider is scoped.
      return newInstance(colorMatchingRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), studioMeshRepositoryProvider.get(), usePresetRepositoryProvider.get());
   }

   public static ColorMatchingViewModel_Factory create(
         Provider<ColorMatchingRepository> colorMatchingRepositoryProvider,
         Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
         Provider<StudioMeshRepository> studioMeshRepositoryProvider,
         Provider<UsePresetRepository> usePresetRepositoryProvider) {
      return new ColorMatchingViewModel_Factory(colorMatchingRepositoryProvider, deviceManagerRepositoryProvider, studioMeshRepositoryProvider, usePresetRepositoryProvider);
   }

   /**
    * Static, so a caller that already holds the four repositories can build the view model without
    * providers.
    */
   public static ColorMatchingViewModel newInstance(ColorMatchingRepository colorMatchingRepository,
         DeviceManagerRepository deviceManagerRepository, StudioMeshRepository studioMeshRepository,
         UsePresetRepository usePresetRepository) {
      return new ColorMatchingViewModel(colorMatchingRepository, deviceManagerRepository, studioMeshRepository, usePresetRepository);
   }
}
