/*
 * Static helpers that read device facts from Build and from the telephony and connectivity
 * services and turn each into a string. They fall back to an empty string or "Unknown" when a
 * service or the active network is missing. formatTime renders epoch milliseconds as date and time
 * text in the default time zone.
 */
package platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The phone facts that a statistics event carries (BaseEventEntity, EventEntity): CPU, carrier,
 * network subtype and the event time as text.
 */
public final class FirmwareDataSource {

    private FirmwareDataSource() {
    }

    public static String getCpu() {
        // The first supported ABI is the device's preferred one; an empty array gives an empty
        // string.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public static String getAccessSubtype(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "Unknown" : info.getSubtypeName();
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
