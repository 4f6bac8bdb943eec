/*
 * Shared base for the regulate view models. It takes the repository's switch, level and regulate
 * state flows and reads the device configuration once. It turns switch and level requests into a
 * new value for the repository's own holder, followed by a command through the device manager.
 * Nothing happens when the repository has no current device.
 */
package com.dorratec.vega.regulate;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.IDevice;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.StateFlow;

import app.regulate.RegulateRepository;

public class BaseRegulateViewModel extends ViewModel {
   public final StateFlow switchStateFlow;
   public final StateFlow levelStateFlow;
   public final StateFlow regulateStateFlow;
   public final DeviceConfig deviceConfig;
   public final RegulateRepository regulateRepository;
   public final DeviceManagerRepository deviceManagerRepository;

   public BaseRegulateViewModel(RegulateRepository regulateRepository, DeviceManagerRepository deviceManagerRepository) {
      super();
      ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
      this.regulateRepository = regulateRepository;
      // deviceManagerRepository is stored without a check here. setEnableSwitch and setLevel pass
      // it through ParamChecks.checkNotNull only after the repository holder has received the new
      // value.
      this.deviceManagerRepository = deviceManagerRepository;
      DeviceEntity entity = regulateRepository.getDeviceEntity();
      // Read only once, so a device entity set on the repository later is not reflected here. When
      // getDeviceEntity returns null this stays null.
      this.deviceConfig = entity != null ? entity.getConfig() : null;
      this.switchStateFlow = regulateRepository.switchState;
      this.levelStateFlow = regulateRepository.levelState;
      this.regulateStateFlow = regulateRepository.regulateState;
   }

   public final void setEnableSwitch(boolean enable) {
      RegulateRepository repository = this.regulateRepository;
      IDevice device = repository.getDevice();
      if (device != null) {
         // The new value goes to repository.mutableSwitch before manager.setSwitch, so the
         // repository side sees the change ahead of the device command.
         repository.mutableSwitch.i(enable);
         DeviceManagerRepository manager = this.deviceManagerRepository;
         ParamChecks.checkNotNull(manager);
         manager.setSwitch(device, enable);
      }
   }

   public final void setLevel(float level) {
      RegulateRepository repository = this.regulateRepository;
      IDevice device = repository.getDevice();
      if (device != null) {
         // Same order as setEnableSwitch: the level goes to mutableLevel first, then
         // manager.setLevel sends it.
         repository.mutableLevel.i(level);
         DeviceManagerRepository manager = this.deviceManagerRepository;
         ParamChecks.checkNotNull(manager);
         manager.setLevel(device, level);
      }
   }

   public final DeviceConfig getDeviceConfig() {
      return this.deviceConfig;
   }

   public final boolean isSwitchEnabled() {
      RegulateRepository repository = this.regulateRepository;
      // deviceEntity takes priority. When it is set, only its own config decides and groupEntity
      // is not consulted.
      DeviceEntity entity = repository.deviceEntity;
      if (entity != null) {
         return entity.getConfig().getEnableSwitch();
      }

      // For a group, the switch is enabled when any member device supports it
      GroupEntity group = repository.groupEntity;
      if (group != null) {
         ArrayList devices = repository.studioRepository.getGroupDevices(group);
         Iterator iterator = devices.iterator();
         while (iterator.hasNext()) {
            if (((DeviceEntity)iterator.next()).getConfig().getEnableSwitch()) {
               return true;
            }
         }
      }

      // Reached when neither entity is set, or when no group member's config enables the switch,
      // including an empty group. For a group whose members have enableSwitch false then true, the
      // loop returns true at the second member instead.
      return false;
   }
}
