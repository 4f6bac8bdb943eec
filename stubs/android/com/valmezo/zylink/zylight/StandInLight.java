package com.valmezo.zylink.zylight;

import android.os.Parcel;

import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.ZYNetworkDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * STAND-IN LIGHT: a studio light that the app reaches through the zylink stand-ins
 * (ZYLightClientManager, ZYLightClient in this folder, which replace the classes that call the
 * vendor's native library "zylink" and Nordic's mesh library, neither of which can be had here).
 * Each light keeps what it last received, so a run can show what reached which light; reads
 * answer from that state. The lights in range are made once, from the system property
 * vega.standin.lights (how many, default 2).
 */
public final class StandInLight {

    private static final List<StandInLight> LIGHTS = new ArrayList<>();

    public final String identifier;
    public final String name;
    public final String address;
    public final String model = "SL60";
    public final String generation = "SL60";
    public final String serialNo;
    public final String specification = "60W";
    public int rssi = -48;

    /** The network key of the mesh the light belongs to; null while unprovisioned. */
    public String netKey;
    /** Unicast address given when the light was added to the mesh. */
    public int unicast = -1;
    public final Set<Integer> groups = new LinkedHashSet<>();

    public String firmwareVersion = "1.0.0";
    public int battery = 86;
    /** The sleep register, where the app keeps the light's on flag (sleep 1 = on): a light in range is on. */
    public boolean sleeping = true;
    public float intensity = 50f;
    public int cct = 5600;
    public int gm;
    public float hue;
    public float sat = 100f;
    public int red;
    public int green;
    public int blue;
    public int gamut;
    public float x;
    public float y;
    public boolean maxMode;
    public int identifyCount;
    public String effectConfig;
    public ZYEffectInfo.ControlMode effectMode = ZYEffectInfo.ControlMode.STOP;
    /** The last command the light took, e.g. "setLight 80.0". */
    public String lastCommand;

    private StandInLight(int number) {
        identifier = String.format(Locale.US, "SL60%08X", 0x5A000000 + number);
        name = "SL60-" + number;
        address = String.format(Locale.US, "D0:5A:00:00:00:%02X", number);
        serialNo = String.format(Locale.US, "SN%06d", number);
    }

    /** The lights in range of the phone. */
    public static synchronized List<StandInLight> all() {
        if (LIGHTS.isEmpty()) {
            int count = Integer.parseInt(System.getProperty("vega.standin.lights", "2"));
            for (int i = 1; i <= count; i++) {
                LIGHTS.add(new StandInLight(i));
            }
        }
        return Collections.unmodifiableList(new ArrayList<>(LIGHTS));
    }

    public static StandInLight byIdentifier(String identifier) {
        for (StandInLight light : all()) {
            if (light.identifier.equals(identifier)) {
                return light;
            }
        }
        return null;
    }

    /**
     * The lights of the mesh with this network key that listen on the address (unicast or group);
     * group 0 is the app's all-devices group (Studio.allDevGroup), which no light is added to: it reaches every light.
     */
    static List<StandInLight> reachedBy(String netKey, int address) {
        List<StandInLight> reached = new ArrayList<>();
        for (StandInLight light : all()) {
            if (netKey != null && netKey.equals(light.netKey)
                    && (light.unicast == address || address == 0 || light.groups.contains(address))) {
                reached.add(light);
            }
        }
        return reached;
    }

    /** What a scan sees of this light, seen from a phone whose current mesh has this network key. */
    ZYNetworkDevice advertise(String currentNetKey) {
        Advert advert = new Advert(this);
        advert.setType(netKey == null ? ZYNetworkDevice.NetworkType.BLE_MESH_UPROVISIONED
                : ZYNetworkDevice.NetworkType.BLE_MESH_PROXY);
        return netKey == null || netKey.equals(currentNetKey) ? advert : null;
    }

    @Override
    public String toString() {
        return name + "(" + identifier + ") unicast=" + unicast + " groups=" + groups + " last=" + lastCommand;
    }

    /** The advertisement of a stand-in light, as the app's scan gets it. */
    static final class Advert extends ZYNetworkDevice {
        private final StandInLight light;

        Advert(StandInLight light) {
            this.light = light;
            name = light.name;
            identifier = light.identifier;
            generation = light.generation;
            rssi = light.rssi;
            connStat = ConnectionStateListener.State.DISCONNECTED;
        }

        @Override
        public String getAddress() {
            return light.address;
        }

        @Override
        public String getShowName() {
            return light.name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }
    }
}
