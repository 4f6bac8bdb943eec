/*
 * Dagger factory that builds a ColorPaperViewModel from four repositories. create stores four
 * providers. Each get call pulls one instance from each provider in a fixed order and passes them
 * to newInstance, which calls the view model constructor directly. Whether get receives shared or
 * fresh repositories depends on how the providers are scoped, not on this class.
 */
package com.dorratec.vega.regulate.colorpaper;

import dagger.internal.DaggerGenerated;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ColorPaperViewModelFactory implements dagger.internal.Factory<ColorPaperViewModel> {
    /**
     * One provider per constructor argument; the field named presetRepositoryProvider receives the
     * usePresetRepositoryProvider argument.
     */
    public final dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider;
    public final dagger.internal.Provider<UsePresetRepository> presetRepositoryProvider;
    public final dagger.internal.Provider<ColorPaperRepository> colorPaperRepositoryProvider;

    public final dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    /**
     * Stores the providers without calling them, so no repository is created until get runs.
     */
    public ColorPaperViewModelFactory(dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider, dagger.internal.Provider<UsePresetRepository> usePresetRepositoryProvider, dagger.internal.Provider<ColorPaperRepository> colorPaperRepositoryProvider, dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.presetRepositoryProvider = usePresetRepositoryProvider;
        this.colorPaperRepositoryProvider = colorPaperRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static ColorPaperViewModelFactory create(dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider, dagger.internal.Provider<UsePresetRepository> usePresetRepositoryProvider, dagger.internal.Provider<ColorPaperRepository> colorPaperRepositoryProvider, dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new ColorPaperViewModelFactory(regulateRepositoryProvider, usePresetRepositoryProvider, colorPaperRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * Static path that needs no providers; the argument order must match the ColorPaperViewModel
     * constructor: regulate, preset, colour paper, then device manager.
     */
    public static ColorPaperViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, ColorPaperRepository colorPaperRepository, DeviceManagerRepository deviceManagerRepository) {
        return new ColorPaperViewModel(regulateRepository, usePresetRepository, colorPaperRepository, deviceManagerRepository);
    }

    @Override
    public ColorPaperViewModel get() {
        // Each call yields a new view model, because newInstance always constructs one; the
        // providers are asked in argument order.
        return newInstance(this.regulateRepositoryProvider.get(), this.presetRepositoryProvider.get(), this.colorPaperRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get());
    }
}
