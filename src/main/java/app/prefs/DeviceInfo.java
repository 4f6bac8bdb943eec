/*
 * Static helpers that report device facts as strings: ISO 8601 timestamps, the current network
 * kind, the CPU hardware name and the SIM carrier name. Each call reads fresh system state and
 * nothing is cached. The network, CPU and carrier helpers fall back to fixed values, namely
 * "UnKnown", Build data or "none", when their source yields nothing.
 */
package app.prefs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorratec.common.util.FileCloser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import logging.AppLogger;

public class DeviceInfo {

  public static final String ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

  public static String formatIso8601(long timeMillis) {
    // A new formatter on each call means no SimpleDateFormat is shared between threads; it uses
    // the default locale and time zone.
    return new SimpleDateFormat(ISO_DATE_PATTERN).format(new Date(timeMillis));
  }

  public static String getNetworkType(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    // Stays "UnKnown" unless a listed mobile subtype matches or Wi-Fi is connected.
    String networkType = "UnKnown";

    // Mobile counts while still connecting, but Wi-Fi below counts only once connected.
    if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
      // Subtypes not listed here leave the value "UnKnown".
      switch (mobileInfo.getSubtype()) {
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_GSM:
        case TelephonyManager.NETWORK_TYPE_IDEN:
          networkType = "2G";
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
          networkType = "3G";
          break;
        case TelephonyManager.NETWORK_TYPE_IWLAN:
          networkType = "IWLAN";
          break;
        case TelephonyManager.NETWORK_TYPE_LTE:
        case 19: // LTE carrier aggregation
          networkType = "4G";
          break;
        case TelephonyManager.NETWORK_TYPE_NR:
          networkType = "5G";
          break;
      }
    }

    // Checked last, so a connected Wi-Fi overrides any mobile label; for example, LTE plus
    // connected Wi-Fi yields "WIFI".
    if (wifiInfo != null && wifiInfo.isConnected()) {
      networkType = "WIFI";
    }
    return networkType;
  }

  public static String getCpuHardware() {
    StringBuilder cpu = new StringBuilder();
    File cpuInfo = new File("/proc/cpuinfo");
    // Reads /proc/cpuinfo for the first line containing "Hardware" and keeps the trimmed text
    // after its first colon.
    if (cpuInfo.exists()) {
      BufferedReader br = null;
      try {
        br = new BufferedReader(new FileReader(cpuInfo));
        String line;
        while ((line = br.readLine()) != null) {
          if (line.contains("Hardware")) {
            int start = line.indexOf(":");
            // Skips a value when the colon is missing or is the last character; for example,
            // "Hardware : abc" yields "abc".
            if (start >= 0 && start < line.length() - 1) {
              cpu.append(line.substring(start + 1).trim());
            }
            // Stops at the first matching line even when it gave no value.
            break;
          }
        }
      } catch (IOException ex) {
        AppLogger.error(ex, "getCPUInfo %s", ex.getMessage());
      } finally {
        // Closes the reader after both normal reading and an IOException.
        FileCloser.close(br);
      }
    }
    // Fallback when the file is missing or unreadable or has no usable Hardware line:
    // Build.HARDWARE followed by the primary ABI in parentheses, such as "hw(arm64-v8a)".
    if (cpu.length() == 0) {
      cpu.append(Build.HARDWARE);
      String[] abis = Build.SUPPORTED_ABIS;
      if (abis.length > 0) {
        cpu.append("(");
        cpu.append(abis[0]);
        cpu.append(")");
      }
    }
    return cpu.toString();
  }

  public static String getCarrierName(Context context) {
    try {
      TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String operatorName = manager.getSimOperatorName();
      // Three short operator codes are matched case-insensitively and replaced with fixed
      // localized names; any other name passes through unchanged.
      if ("CMCC".equalsIgnoreCase(operatorName)) {
        operatorName = "\u4e2d\u56fd\u79fb\u52a8";
      } else if ("CTCC".equalsIgnoreCase(operatorName)) {
        operatorName = "\u4e2d\u56fd\u7535\u4fe1";
      } else if ("CUCC".equalsIgnoreCase(operatorName)) {
        operatorName = "\u4e2d\u56fd\u8054\u901a";
      }
      // An empty or null name becomes "none".
      if (TextUtils.isEmpty(operatorName)) {
        return "none";
      } else {
        return operatorName;
      }
    } catch (Exception ignored) {

    }
    // Also "none" when the service lookup or SIM query throws.
    return "none";
  }
}
