/*
 * Lets the user pick a CIE xy point in one of the color spaces a device supports and sends it to a
 * single device or to a group. The available spaces come from the device configuration.
 * colorSpaceFlow is initialized from them through r_2.l2, and the BT709, DCI_P3 or A_GAMUT info of
 * that space supplies the starting point. setCiexy records the space and point, then builds a
 * CiexyEntity and sends it through the mesh device controller, or through the group's own
 * controller when the device is a group.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import android.graphics.PointF;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.sdk.device.CiexyEntity;
import com.dorratec.sdk.device.ColorSpace;
import com.dorratec.sdk.device.DeviceController;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.MeshRepository;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.IDevice;
import com.dorratec.vega.regulate.BaseRegulateViewModel;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.r_2;

import kotlinx.coroutines.flow.StateFlow;

import logging.Logger;
import logging.Logs;
import app.regulate.RegulateRepository;

public final class CiexyViewModel extends BaseRegulateViewModel {
   public final RegulateRepository regulateRepository;
   public final PresetRepository usePresetRepository;
   public final DeviceManagerRepository deviceManagerRepository;
   /**
    * Always EmptyList.INSTANCE, so availableColorSpaces always falls through to the device
    * configuration.
    */
   public final EmptyList emptyList;
   public final StateFlow colorSpaceFlow;
   public final StateFlow colorSpaceState;
   public final StateFlow pointFlow;
   public final StateFlow pointState;

   public CiexyViewModel(RegulateRepository regulateRepository, PresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
      super(regulateRepository, deviceManagerRepository);
      ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
      ParamChecks.checkNotNullParameter(usePresetRepository, "usePresetRepository");
      ParamChecks.checkNotNullParameter(deviceManagerRepository, "deviceManagerRepository");
      this.regulateRepository = regulateRepository;
      this.usePresetRepository = usePresetRepository;
      this.deviceManagerRepository = deviceManagerRepository;
      this.emptyList = EmptyList.INSTANCE;
      // availableColorSpaces runs twice, here and for the default point, and each call reads the
      // device entity again.
      this.colorSpaceFlow = g4_2.a(r_2.l2((Iterable)this.availableColorSpaces()));
      this.colorSpaceState = this.colorSpaceFlow;
      ColorSpace colorSpace = (ColorSpace)r_2.l2((Iterable)this.availableColorSpaces());
      // The space is checked non-null before the switch. A ColorSpace outside the three handled
      // cases ends in NoWhenBranchMatchedException.
      ParamChecks.checkNotNullParameter(colorSpace, "colorSpace");
      CiexyColorSpaceInfo info;
      switch(colorSpace) {
      case BT709:
         info = CiexyColorSpaces.bt709;
         break;
      case DCI_P3:
         info = CiexyColorSpaces.dciP3;
         break;
      case A_GAMUT:
         info = CiexyColorSpaces.aGamut;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // The starting point is only stored in pointFlow. Nothing reaches the device until setCiexy
      // runs.
      this.pointFlow = g4_2.a(info.defaultPoint);
      this.pointState = this.pointFlow;
      usePresetRepository.ciexyListener = new CiexyListener(this);
   }

   public final void setCiexy(ColorSpace space, PointF point) {
      ParamChecks.checkNotNullParameter(space, "space");
      ParamChecks.checkNotNullParameter(point, "point");
      IDevice device = this.regulateRepository.getDevice();
      if (device != null) {
         // The space and point go to their flows before anything is sent, and this happens only
         // when a current device exists.
         this.colorSpaceFlow.i(space);
         this.pointFlow.i(point);
         float x = point.x;
         float y = point.y;
         DeviceManagerRepository manager = this.deviceManagerRepository;
         Logger logger = Logs.logger;
         space.toString();
         Object[] args = new Object[0];
         logger.getClass();
         Logger.log(args);
         // A group uses the controller returned by getGroupController for its number. A single
         // device uses the one mesh device controller. In both cases the device number is the
         // target, and a null controller means nothing is sent.
         boolean group = device.isGroup();
         MeshRepository meshRepository = manager.meshRepository;
         if (!group) {
            DeviceController controller = meshRepository.getDeviceController();
            if (controller != null) {
               controller.sendCiexy(device.getNo(), new CiexyEntity(x, y, space));
            }
         } else {
            DeviceController controller = meshRepository.getGroupController(device.getNo());
            if (controller != null) {
               controller.sendCiexy(device.getNo(), new CiexyEntity(x, y, space));
            }
         }
      }
   }

   public final List availableColorSpaces() {
      Collection colorSpaces = this.emptyList;
      // Fall back to the color spaces the device configuration supports
      if (colorSpaces.isEmpty()) {
         DeviceEntity entity = this.regulateRepository.getDeviceEntity();
         if (entity != null) {
            DeviceConfig config = entity.getConfig();
            if (config != null) {
               colorSpaces = config.getAvailableCiexyType();
               // A null list from the config, a null config and a null entity all yield
               // EmptyList.INSTANCE, so this method never returns null.
               if (colorSpaces == null) {
                  colorSpaces = EmptyList.INSTANCE;
               }
            } else {
               colorSpaces = EmptyList.INSTANCE;
            }
         } else {
            colorSpaces = EmptyList.INSTANCE;
         }
      }

      return (List)colorSpaces;
   }

   @Override
   public final void onCleared() {
      this.usePresetRepository.ciexyListener = null;
   }
}
