package com.dorratec.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import javax.inject.Inject;

import java.util.LinkedHashSet;
import java.util.Set;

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
            private final Set<Network> available = new LinkedHashSet<>();
            private Network current;
            private boolean wifi;
            private boolean wifiKnown;

            @Override
            public void onAvailable(Network network) {
                available.add(network);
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
                if (!network.equals(current)) {
                    return;
                }
                if (wifiKnown && isWifi != wifi) {
                    listener.onNetworkChanged(true);
                }
                wifi = isWifi;
                wifiKnown = true;
            }

            @Override
            public void onLost(Network network) {
                available.remove(network);
                if (network.equals(current)) {
                    wifiKnown = false;
                    if (!available.isEmpty()) {
                        current = available.iterator().next();
                        listener.onNetworkChanged(true);
                        return;
                    }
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
