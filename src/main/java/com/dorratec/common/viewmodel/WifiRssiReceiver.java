/*
 * BroadcastReceiver that passes the new Wi-Fi RSSI from each received intent to emitter.onNext.
 */
package com.dorratec.common.viewmodel;

import Jc.l_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiRssiReceiver  extends BroadcastReceiver {
	public final DeviceViewModel model;
	public final l_2<Integer> emitter;

	public WifiRssiReceiver(DeviceViewModel model, l_2<Integer> emitter) {
		this.model = model;
		this.emitter  =  emitter;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Falls back to -127 when the intent has no newRssi extra.
		int rssi = intent.getIntExtra("newRssi", -127);
		emitter.onNext(rssi);
	}
}
