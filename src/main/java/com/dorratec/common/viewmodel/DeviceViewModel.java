/*
 * Android ViewModel that exposes device state as LiveData. Screen rotation, battery, cellular
 * signal, airplane mode and Wi-Fi RSSI each come from a flow method that registers a system
 * callback, feeds its values to the emitter and hands a teardown lambda to emitter.c. Connectivity
 * changes arrive through NetworkMonitor callbacks and are posted as NetWorkEvent values on
 * networkEvent until onCleared unregisters the monitor. The helper listeners keep a reference to
 * this model so they can call isAirplaneModeOn.
 */
package com.dorratec.common.viewmodel;

import Jc.j_2;
import Jc.l_2;
import Jc.m_2;

import androidx.core.util.Pair;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.OrientationEventListener;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.dorratec.common.util.NetworkMonitor;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;

import livedata.SingleLiveEvent;

public class DeviceViewModel  extends AndroidViewModel
{
	public final LiveData<Boolean>  airplaneMode;

	public final NetworkMonitor networkMonitor;

	public final SingleLiveEvent<NetWorkEvent>  networkEvent;

	public final LiveData<Integer> wifiRssi;

	public final  LiveData<Integer> orientation;

	public final LiveData<Pair<Boolean, Integer>>  batteryStatus;

	public final LiveData<Pair<Integer, Boolean>> signalStrength;

	public enum NetWorkEvent{
		NET_WORK_WIFI_CONNECTED,
		NET_WORK_WIFI_DISCONNECTED,
		NET_WORK_MOBILE_CONNECTED,
		NET_WORK_MOBILE_DISCONNECTED
	}


	public DeviceViewModel(@NonNull Application application)
	{
		super(application);

		// LiveDataReactiveStreams.fromPublisher subscribes to each flow while its LiveData has
		// active observers and cancels when it has none.
		orientation = LiveDataReactiveStreams.fromPublisher(orientationFlow(application));
		batteryStatus = LiveDataReactiveStreams.fromPublisher(batteryStatusFlow(application));
		signalStrength = LiveDataReactiveStreams.fromPublisher(signalStrengthFlow(application));
		airplaneMode = LiveDataReactiveStreams.fromPublisher(airplaneModeFlow(application));
		wifiRssi = LiveDataReactiveStreams.fromPublisher(wifiRssiFlow(application));


		networkEvent = new SingleLiveEvent<>();

		networkMonitor = new NetworkMonitor();

		networkMonitor.register(application, new NetworkMonitor.NetworkListener() {
			@Override
			public void onMobileConnected(boolean enabled) {
				postEvent(NetWorkEvent.NET_WORK_MOBILE_CONNECTED);
			}

			@Override
			public void onWifiDisconnected() {
				postEvent(NetWorkEvent.NET_WORK_WIFI_DISCONNECTED);
			}

			@Override
			public void onWifiConnected(boolean wifi_supported) {
				postEvent(NetWorkEvent.NET_WORK_WIFI_CONNECTED);
			}

			@Override
			public void onMobileDisconnected() {
				postEvent(NetWorkEvent.NET_WORK_MOBILE_DISCONNECTED);
			}

			private void postEvent(NetWorkEvent event) {
				// postValue is used, so these listener callbacks may arrive on any thread.
				networkEvent.postValue(event);
			}
		});
	}


	public LiveData<NetWorkEvent> getNetworkEvent()
	{  return networkEvent;
	}

	@Override
	public void onCleared()
	{
		networkMonitor.unregister();
	}

	public  boolean setNetworkEnabled(boolean enabled)
	{
		return networkMonitor.setNetworkEnabled(enabled);
	}


	public final j_2<Integer> orientationFlow(Context context) {
		return j_2.B1(new m_2<Integer>() {
			@Override
			public void a(l_2<Integer> emitter) {
				OrientationListener callback = new OrientationListener(context) {
					@Override
					public void onRotation(int rotation) {
						emitter.onNext(rotation);
					}
				};

				// The listener delivers sensor updates only after enable; callback::disable is
				// handed to emitter.c to switch it off again.
				callback.enable();
				emitter.c(callback::disable);
			}
		}, BackpressureStrategy.LATEST);
	}

	public final j_2<Integer> wifiRssiFlow(Context context) {
		return j_2.B1(new m_2<Integer>() {

			@Override
			public void a(l_2<Integer> emitter) {
				BroadcastReceiver receiver = new WifiRssiReceiver(DeviceViewModel.this,emitter);

				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.wifi.RSSI_CHANGED");

				context.registerReceiver(receiver,filter);
				emitter.c(()->unregisterReceiver(context,receiver));
			}
		}, BackpressureStrategy.LATEST);
	}


	public final j_2<Boolean> airplaneModeFlow(Context context) {
		return j_2.B1(new m_2<Boolean>() {
			@Override
			public void a(l_2<Boolean> emitter) {
				// getUriFor gives the content Uri of the AIRPLANE_MODE_ON setting, which the
				// observer compares against in onChange.
				Uri watchedUri = Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON);
				// new Handler() binds to the looper of the thread running this method, and
				// onChange is dispatched on that looper.
				ContentObserver observer = new AirplaneModeObserver(DeviceViewModel.this,new Handler(), watchedUri, emitter);
				ContentResolver resolver = context.getContentResolver();
				// notifyForDescendants is false, so only changes to this exact Uri are reported.
				resolver.registerContentObserver(watchedUri,false, observer);
				emitter.c(()->unregisterObserver(resolver,observer));
			}
		}, BackpressureStrategy.LATEST);
	}


	public final j_2<Pair<Boolean, Integer>> batteryStatusFlow(Context context) {
		return j_2.B1(new m_2<Pair<Boolean, Integer>>()
		{
			@Override
			public void a(l_2<Pair<Boolean, Integer>> emitter)
			{
				BroadcastReceiver  batteryReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent)
					{
						int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
						int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

						int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
						boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING);
						// Example: level 45 and scale 50 give 4500 / 50.0 = 90; the cast to int
						// truncates any fraction.
						int percentage = (int) ((level * 100) / (float) scale);

						emitter.onNext(new Pair<>(isCharging,percentage));
					}
				};

				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_BATTERY_CHANGED);

				// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
				// battery state right after registering.
				context.registerReceiver(batteryReceiver, filter);
				emitter.c(()->unregisterReceiver(context,batteryReceiver));
			}
		}, BackpressureStrategy.LATEST);
	}

	public final j_2<Pair<Integer, Boolean>> signalStrengthFlow(Context context) {
		// The TelephonyManager is fetched when this method runs, during the constructor, not
		// inside the lambda; each run of the lambda adds its own listener.
		TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

		return j_2.B1(emitter->{
			SignalStrengthListener  signalStrengthListener = new SignalStrengthListener(DeviceViewModel.this,emitter);
			// LISTEN_SIGNAL_STRENGTHS makes TelephonyManager call onSignalStrengthsChanged;
			// stopListening clears it with LISTEN_NONE.
			telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

			emitter.c(()->stopListening(telephonyManager, signalStrengthListener));

		}, BackpressureStrategy.MISSING);
	}

	public  boolean isAirplaneModeOn() {
		// Uses a default of 0 when the setting is absent; any non-zero value counts as on.
		return Settings.Global.getInt(getApplication().getApplicationContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public static void unregisterReceiver(Context context,BroadcastReceiver receiver){
		context.unregisterReceiver(receiver);
	}

	public static void unregisterObserver(ContentResolver resolver,ContentObserver observer){
		resolver.unregisterContentObserver(observer);
	}

	public static void stopListening(TelephonyManager manager,PhoneStateListener listener){
		manager.listen(listener,PhoneStateListener.LISTEN_NONE);
	}


	/**
	 * Base listener that keeps the last reported rotation in currentRotation, which starts at 0,
	 * and reports a new one through onRotation only after the sensor angle has moved well away
	 * from it.
	 */
	public  static  abstract  class OrientationListener extends  OrientationEventListener{

		public OrientationListener(Context context) {
			super(context);
		}

		public  int currentRotation;

		// Reports the orientation snapped to a multiple of 90 degrees once it moves more than 60 degrees away
		@Override
		public void onOrientationChanged(int orientation) {
			if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
				return;

			// diff is the shortest angular distance, so 350 against 0 gives 10, not 350.
			int diff = Math.abs(orientation - currentRotation);
			diff = diff > 180 ? 360 - diff : diff;

			// Because of the 60-degree margin, with currentRotation 0 any angle from 300 through
			// 60 is ignored.
			if (diff > 60) {
				// Rounds to the nearest quarter turn: from 0, an angle of 70 gives (115 / 90) * 90
				// = 90; from 90, an angle of 330 gives (375 / 90) * 90 % 360 = 0.
				int rotation = (((orientation + 45) / 90) * 90) % 360;
				if (rotation != currentRotation) {
					currentRotation = rotation;
					onRotation(rotation);
				}
			}
		}

		public abstract  void onRotation(int rotation);

	}
}
