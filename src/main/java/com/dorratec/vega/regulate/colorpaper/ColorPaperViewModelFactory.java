package com.dorratec.vega.regulate.colorpaper;

import Ec.e_2;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

/**
 * Builds the view model from four providers, calling each provider once per get.
 */
@e_2
@Ec.w_2
@Ec.x_2
public final class ColorPaperViewModelFactory implements Ec.h_2<ColorPaperViewModel> {
    public final Ec.t_2<RegulateRepository> regulateRepositoryProvider;
    public final Ec.t_2<UsePresetRepository> presetRepositoryProvider;
    public final Ec.t_2<ColorPaperRepository> colorPaperRepositoryProvider;

    public final Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

    /**
     * The providers are stored as given; nothing is resolved until get is called.
     */
    public ColorPaperViewModelFactory(Ec.t_2<RegulateRepository> regulateRepositoryProvider, Ec.t_2<UsePresetRepository> usePresetRepositoryProvider, Ec.t_2<ColorPaperRepository> colorPaperRepositoryProvider, Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.presetRepositoryProvider = usePresetRepositoryProvider;
        this.colorPaperRepositoryProvider = colorPaperRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static ColorPaperViewModelFactory create(Ec.t_2<RegulateRepository> regulateRepositoryProvider, Ec.t_2<UsePresetRepository> usePresetRepositoryProvider, Ec.t_2<ColorPaperRepository> colorPaperRepositoryProvider, Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new ColorPaperViewModelFactory(regulateRepositoryProvider, usePresetRepositoryProvider, colorPaperRepositoryProvider, deviceManagerRepositoryProvider);
    }

    public static ColorPaperViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, ColorPaperRepository colorPaperRepository, DeviceManagerRepository deviceManagerRepository) {
        return new ColorPaperViewModel(regulateRepository, usePresetRepository, colorPaperRepository, deviceManagerRepository);
    }

    @Override
    public ColorPaperViewModel get() {
        // The arguments are fetched in the order regulate, preset, colour paper, then device
        // manager, which matches the constructor.
        return newInstance(this.regulateRepositoryProvider.get(), this.presetRepositoryProvider.get(), this.colorPaperRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get());
    }
}
