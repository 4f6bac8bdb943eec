/*
 * PhoneStateListener that turns each signal-strength update into a dBm value, choosing the
 * calculation by API level, and emits it paired with the current airplane-mode flag from
 * DeviceViewModel.
 */
package com.dorratec.common.viewmodel;

import Jc.l_2;

import androidx.core.util.Pair;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import androidx.annotation.RequiresApi;

import java.util.List;

public class SignalStrengthListener  extends PhoneStateListener {
	public final DeviceViewModel  model;
	public final l_2<Pair<Integer,Boolean>> emitter;
	public final int invalidGsmSignal;
	public final int noSignalDbm;

	public SignalStrengthListener(DeviceViewModel model,l_2<Pair<Integer,Boolean>> emitter){
		this.model = model;
		this.emitter = emitter;
		this.invalidGsmSignal = 99;
		this.noSignalDbm = -113;
	}

	public final int getGsmOrCdmaDbm(SignalStrength signalStrength) {
		if (signalStrength.isGsm()) {
			int gsmSignalStrength = signalStrength.getGsmSignalStrength();
			// GSM values of 99 or more become 0, which maps to -113 dBm below.
			gsmSignalStrength = gsmSignalStrength >= invalidGsmSignal ? 0 : gsmSignalStrength;
			int asu = gsmSignalStrength;
			// Converts ASU to dBm: asu 15 gives 2 * 15 - 113 = -83.
			return 2 * asu - 113;
		} else {
			return signalStrength.getCdmaDbm();
		}
	}

	@RequiresApi(29)
	public final int getCellDbm(SignalStrength signalStrength) {
		List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
		// Only the first reported cell is used; an empty list gives -113.
		if (cellSignalStrengths.isEmpty()) {
			return -113;
		} else {
			return cellSignalStrengths.get(0).getDbm();
		}

	}

	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		// Below API 29 the GSM/CDMA path is used; from 29 on, getCellDbm, which needs API 29.
		int dbm = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? getGsmOrCdmaDbm(signalStrength) : getCellDbm(signalStrength);
		boolean isAirplane = model.isAirplaneModeOn();
		emitter.onNext(new Pair<>(dbm,isAirplane));
	}
}
