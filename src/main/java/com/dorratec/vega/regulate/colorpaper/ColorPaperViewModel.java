/*
 * Drives a color paper screen. It keeps the chosen lamp, the selected paper entity and the hue and
 * saturation offsets in state flows, and sends each change to the current device through the
 * device manager. Hue and saturation are offsets added to the selected entity's own values, so
 * adjustments do nothing while no entity is present. The paper list is produced by
 * ColorPaperProducer on the background dispatcher and collected with a StyleCallback built on this
 * view model. A ColorPaperListener on the preset repository is cleared in onCleared.
 */
package com.dorratec.vega.regulate.colorpaper;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.StyleCallback;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.bean.IDevice;
import com.dorratec.vega.regulate.BaseRegulateViewModel;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import kotlinx.coroutines.Dispatchers;

import flows.FlowExtensions;

import fusion.FlowFusion;

import jobs.JobKeys;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SafeFlow;
import kotlinx.coroutines.flow.l_2;

import app.regulate.RegulateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ColorPaperViewModel extends BaseRegulateViewModel {
   public final RegulateRepository regulateRepository;
   public final PresetRepository usePresetRepository;
   public final DeviceManagerRepository deviceManagerRepository;
   public final StateFlow intensityFlow;
   public final StateFlow intensityState;
   public final StateFlow entityFlow;
   public final StateFlow entityState;
   public final StateFlow lampFlow;
   public final StateFlow lampState;
   public final StateFlow hueFlow;
   public final StateFlow hueState;
   public final StateFlow saturationFlow;
   public final StateFlow saturationState;
   public final StateFlow listFlow;
   public final StateFlow listState;
   public final ColorPaperSource colorPaperSource;

   public ColorPaperViewModel(RegulateRepository regulateRepository, PresetRepository usePresetRepository, ColorPaperSource colorPaperSource, DeviceManagerRepository deviceManagerRepository) {
      super(regulateRepository, deviceManagerRepository);
      ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
      ParamChecks.checkNotNullParameter(usePresetRepository, "usePresetRepository");
      ParamChecks.checkNotNullParameter(deviceManagerRepository, "deviceManagerRepository");
      this.regulateRepository = regulateRepository;
      this.usePresetRepository = usePresetRepository;
      this.colorPaperSource = colorPaperSource;
      this.deviceManagerRepository = deviceManagerRepository;
      this.intensityFlow = g4_2.a(0);
      this.intensityState = this.intensityFlow;
      // entityFlow starts from null, so adjustHue and adjustSaturation have no effect until an
      // entity value arrives.
      this.entityFlow = g4_2.a(null);
      this.entityState = this.entityFlow;
      // Lamp.CTB is only the starting lamp value. It is not sent to the device until selectLamp is
      // called.
      this.lampFlow = g4_2.a(Lamp.CTB);
      this.lampState = this.lampFlow;
      this.hueFlow = g4_2.a(0);
      this.hueState = this.hueFlow;
      this.saturationFlow = g4_2.a(0);
      this.saturationState = this.saturationFlow;
      this.listFlow = g4_2.a(kotlin.collections.t_2.a);
      this.listState = this.listFlow;
      usePresetRepository.colorPaperListener = new ColorPaperListener(this);

      // Produce the paper list on the background dispatcher and collect it in this view model
      ColorPaperProducer producer = new ColorPaperProducer(null);
      l_2 flow = new SafeFlow(producer);
      CoroutineDispatcher dispatcher = Dispatchers.background;
      // A context carrying a Job is rejected, since the flow must not be tied to a fixed job
      // independent of its collector.
      if (dispatcher.get(JobKeys.JOB) != null) {
         String message = "Flow context cannot contain job in it. Had " + dispatcher;
         throw new IllegalArgumentException(message.toString());
      }
      // An empty context needs no change. Otherwise a fusible flow is fused with the dispatcher
      // and any other flow is wrapped in a channel operator, so the producer runs on
      // Dispatchers.background.
      if (!ParamChecks.areEqual(dispatcher, EmptyCoroutineContext.INSTANCE)) {
         if (flow instanceof kotlinx.coroutines.flow.internal.FusibleFlow) {
            flow = FlowFusion.fuse((kotlinx.coroutines.flow.internal.FusibleFlow)flow, dispatcher, 0, null, 6);
         } else {
            flow = new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, dispatcher, 0, null, 12);
         }
      }
      FlowExtensions.collectIn(flow, this, new StyleCallback(29, this));
   }

   public final void selectLamp(Lamp lamp) {
      ParamChecks.checkNotNullParameter(lamp, "lamp");
      IDevice device = this.regulateRepository.getDevice();
      if (device != null) {
         // The lamp goes to lampFlow before its CCT is sent, and nothing changes when there is no
         // device.
         this.lampFlow.i(lamp);
         this.deviceManagerRepository.setCct(device, lamp.getCct());
      }
   }

   public final void adjustHue(int hue) {
      IDevice device = this.regulateRepository.getDevice();
      if (device != null) {
         ColorPaperEntity entity = (ColorPaperEntity)this.entityState.getValue();
         if (entity != null) {
            // hueFlow keeps the raw offset while the device gets entity hue plus offset. An entity
            // hue of 200 with offset 15 sends 215, and the sum is neither wrapped nor clamped
            // here.
            this.hueFlow.i(hue);
            int value = entity.getHue() + hue;
            this.deviceManagerRepository.setHue(device, value);
         }
      }
   }

   public final void adjustSaturation(int saturation) {
      IDevice device = this.regulateRepository.getDevice();
      if (device != null) {
         ColorPaperEntity entity = (ColorPaperEntity)this.entityState.getValue();
         if (entity != null) {
            this.saturationFlow.i(saturation);
            // Saturation is sent as a fraction: entity saturation 40 plus offset 10 gives 50 / 100
            // = 0.5f. The float division keeps the fraction, where integer division would give 0.
            float value = (float)(entity.getSaturation() + saturation) / (float)100;
            this.deviceManagerRepository.setSaturation(device, value);
         }
      }
   }

   @Override
   public final void onCleared() {
      // Detaches the listener from the preset repository so it no longer refers to this view
      // model.
      this.usePresetRepository.colorPaperListener = null;
   }
}
