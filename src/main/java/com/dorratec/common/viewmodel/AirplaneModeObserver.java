/*
 * ContentObserver that re-reads airplane mode from DeviceViewModel whenever the watched settings
 * Uri changes, and passes the result to emitter.onNext.
 */
package com.dorratec.common.viewmodel;

import Jc.l_2;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class AirplaneModeObserver  extends ContentObserver {

	public final DeviceViewModel model;
	public final Uri watchedUri;
	public final l_2<Boolean> emitter;

	public AirplaneModeObserver(DeviceViewModel model,Handler handler,Uri uri,l_2<Boolean> emitter) {
		super(handler);
		this.model  =  model;
		this.watchedUri = uri;
		this.emitter = emitter;
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		// Notifications for other Uris are ignored, and the state is queried again instead of
		// being taken from the change itself.
		if(uri.equals(watchedUri)){
			boolean isOn = model.isAirplaneModeOn();
			emitter.onNext(isOn);
		}
	}
}
