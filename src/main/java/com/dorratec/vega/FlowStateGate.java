/*
 * Runs three device checks in a fixed order and publishes the first failing reason to a shared
 * state flow. checkPreconditions returns true only when all checks pass. Otherwise it sets
 * stateFlow to 1, 2 or 3, matching STATUS_NOT_SUPPORTED, STATUS_NO_PERMISSION and STATUS_BLOCKED,
 * and returns false.
 */
package com.dorratec.vega;

import com.dorratec.vega.util.DeviceUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import device.DeviceCheck;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FlowStateGate {
   public static final int STATUS_OK = 0;
   public static final int STATUS_NOT_SUPPORTED = 1;
   public static final int STATUS_NO_PERMISSION = 2;
   public static final int STATUS_BLOCKED = 3;
   @NotNull
   public static final FlowStateGate INSTANCE = new FlowStateGate(0);
   @NotNull
   public static final MutableStateFlow<Integer> stateFlow = StateFlowKt.MutableStateFlow(0);
   @NotNull
   public static final kotlinx.coroutines.flow.MutableStateFlow<Integer> readonlyStateFlow;
   public static final int CAPACITY;

   public FlowStateGate() {
   }

   public FlowStateGate(int i) {
   }

   @NotNull
   public final kotlinx.coroutines.flow.MutableStateFlow<Integer> getReadonlyStateFlow() {
      return readonlyStateFlow;
   }

   /**
    * The order decides which code is reported: a device that is both unsupported and blocked
    * reports 1, and the later checks are not run.
    */
   public final boolean checkPreconditions() {
      if (DeviceCheck.isNotSupported()) {
         stateFlow.setValue(1);
         return false;
      } else if (!DeviceUtils.INSTANCE.isArmeabi()) {
         stateFlow.setValue(2);
         return false;
      } else if (DeviceCheck.isBlocked()) {
         stateFlow.setValue(3);
         return false;
      } else {
         return true;
      }
   }

   static {
      // This is the same object as stateFlow, not a copy, so readers of either see every update.
      readonlyStateFlow = stateFlow;
      CAPACITY = 8;
   }
}
