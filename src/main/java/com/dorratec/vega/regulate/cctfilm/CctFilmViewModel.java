/*
 * Builds the CTB and CTO film lists a CCT film screen can choose from and applies a chosen film's
 * CCT to the current device. Each list is taken from CctFilmOptions when that has entries.
 * Otherwise it is built from every enum constant whose CCT lies inside the device's standard CCT
 * range, or inside DeviceConfigKt.getNotNullIntRange() when no range is known. selectedFilm is
 * initialized from the CTB list. A CctFilmListener is registered on the preset repository and
 * detached again in onCleared.
 */
package com.dorratec.vega.regulate.cctfilm;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.device.bean.DeviceConfigKt;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.IDevice;
import com.dorratec.vega.regulate.BaseRegulateViewModel;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.r_2;

import kotlinx.coroutines.flow.StateFlow;

import logging.Logger;
import logging.Logs;
import ranges.IntBounds;
import app.regulate.RegulateRepository;

public final class CctFilmViewModel extends BaseRegulateViewModel {
   /**
    * These fields hide the same-named fields of BaseRegulateViewModel but receive the same
    * constructor arguments.
    */
   public final RegulateRepository regulateRepository;
   public final PresetRepository usePresetRepository;
   public final DeviceManagerRepository deviceManagerRepository;
   public final CctFilmOptions options;
   public final List ctbs;
   public final List ctos;
   public final StateFlow selectedFilm;
   public final StateFlow selectedFilmState;

   public CctFilmViewModel(RegulateRepository regulateRepository, PresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
      super(regulateRepository, deviceManagerRepository);
      ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
      ParamChecks.checkNotNullParameter(usePresetRepository, "usePresetRepository");
      ParamChecks.checkNotNullParameter(deviceManagerRepository, "deviceManagerRepository");
      this.regulateRepository = regulateRepository;
      this.usePresetRepository = usePresetRepository;
      this.deviceManagerRepository = deviceManagerRepository;
      this.options = new CctFilmOptions(regulateRepository, deviceManagerRepository);

      // Without preset films, offer every CTB film inside the device's standard CCT range
      Collection ctbCandidates = this.options.ctbs;
      if (ctbCandidates.isEmpty()) {
         Ctb[] values = Ctb.values();
         ArrayList filtered = new ArrayList<>();
         for (Ctb ctb : values) {
            DeviceEntity entity = this.options.regulateRepository.getDeviceEntity();
            DeviceConfig config;
            IntBounds cctStdRange;
            // Any missing link (no entity, no config, or no standard range) selects the fallback
            // range for this film.
            if (entity == null || (config = entity.getConfig()) == null
                  || (cctStdRange = config.getCctStdRange()) == null) {
               cctStdRange = DeviceConfigKt.getNotNullIntRange();
            }
            int cct = ctb.getCct();
            // Both bounds are inclusive. With a standard range of 2700 to 6500, a film at 6500 is
            // kept and one at 6600 is dropped.
            if (cctStdRange.lower <= cct && cct <= cctStdRange.upper) {
               filtered.add(ctb);
            }
         }
         ctbCandidates = filtered;
      }

      // A non-empty options list is used as it is, with no range filtering, and the cast assumes
      // it is a List.
      this.ctbs = (List)ctbCandidates;

      // Same for CTO films
      CctFilmOptions options = this.options;
      Collection ctoCandidates = options.ctos;
      if (ctoCandidates.isEmpty()) {
         Cto[] values = Cto.values();
         ArrayList filtered = new ArrayList<>();
         for (Cto cto : values) {
            DeviceEntity entity = options.regulateRepository.getDeviceEntity();
            DeviceConfig config;
            IntBounds cctStdRange;
            if (entity == null || (config = entity.getConfig()) == null
                  || (cctStdRange = config.getCctStdRange()) == null) {
               cctStdRange = DeviceConfigKt.getNotNullIntRange();
            }
            int cct = cto.getCct();
            if (cctStdRange.lower <= cct && cct <= cctStdRange.upper) {
               filtered.add(cto);
            }
         }
         ctoCandidates = filtered;
      }

      this.ctos = (List)ctoCandidates;
      // Derived from the CTB list through r_2.l2, so the CTO list plays no part in the starting
      // selection.
      this.selectedFilm = g4_2.a(r_2.l2((Iterable)this.ctbs));
      this.selectedFilmState = this.selectedFilm;
      this.usePresetRepository.cctFilmListener = new CctFilmListener(this);
   }

   public final void selectCctFilm(CctFilmItem cctFilm) {
      ParamChecks.checkNotNullParameter(cctFilm, "cctFilm");
      IDevice device = this.regulateRepository.getDevice();
      // Without a current device the call does nothing and selectedFilm keeps its value.
      if (device != null) {
         Logger logger = Logs.logger;
         cctFilm.toString();
         Object[] args = new Object[0];
         logger.getClass();
         Logger.log(args);
         // The film goes to selectedFilm before its value is sent through setCct, so the selection
         // is recorded ahead of the device command.
         this.selectedFilm.i(cctFilm);
         this.deviceManagerRepository.setCct(device, cctFilm.getValue());
      }
   }

   @Override
   public final void onCleared() {
      // Removing the listener from the preset repository stops it from keeping a reference to this
      // cleared view model.
      this.usePresetRepository.cctFilmListener = null;
   }
}
