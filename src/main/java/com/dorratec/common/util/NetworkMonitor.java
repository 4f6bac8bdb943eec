package com.dorratec.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import javax.inject.Inject;

/**
 * Reports network changes of the ConnectivityManager to one listener between startListening and
 * stopListening.
 */
public class NetworkMonitor {

    public interface NetworkListener {
        void onNetworkConnected(boolean isSwitchingNetworkType);

        void onNetworkDisconnected();

        void onNetworkChanged(boolean isSwitchingNetworkType);

        void onNetworkLost();
    }

    private ConnectivityManager manager;
    private ConnectivityManager.NetworkCallback callback;

    @Inject
    public NetworkMonitor() {
    }

    public synchronized void startListening(Context context, NetworkListener listener) {
        stopListening();
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            private Network current;
            private boolean wifi;

            @Override
            public void onAvailable(Network network) {
                if (current == null) {
                    current = network;
                    listener.onNetworkConnected(false);
                } else if (!network.equals(current)) {
                    current = network;
                    listener.onNetworkChanged(true);
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                boolean isWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                if (network.equals(current) && isWifi != wifi) {
                    wifi = isWifi;
                    listener.onNetworkChanged(true);
                }
                wifi = isWifi;
            }

            @Override
            public void onLost(Network network) {
                if (network.equals(current)) {
                    current = null;
                    listener.onNetworkLost();
                    listener.onNetworkDisconnected();
                }
            }
        };
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
    }

    public synchronized void stopListening() {
        if (manager != null && callback != null) {
            try {
                manager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
        callback = null;
    }
}
