/*
 * Orders NetworkKey objects by handing each pair to Utils.compareNetworkKeys; both constructors
 * build the same stateless comparator, and the int argument is ignored.
 */
package com.valmezo.zylink.utils;

import java.util.Comparator;

import no.nordicsemi.android.mesh.NetworkKey;

public final class NetworkKeyComparator implements Comparator<NetworkKey> {

    public NetworkKeyComparator() {}

    public NetworkKeyComparator(int i) {}

    @Override
    public int compare(final NetworkKey networkKey1, final NetworkKey networkKey2) {
        return Utils.compareNetworkKeys(networkKey1, networkKey2);
    }
}
