/*
 * Singleton that stores two strings, flavors and start time, in the common_api_preference store
 * through PrefsHelper. It resolves the application Context from AppContextHolder on every call.
 * The getters pass null as the default value.
 */
package app.prefs;

import android.content.Context;

import app.core.AppContextHolder;
import app.core.PrefsHelper;

public class AppPreferences extends PrefsHelper {

  public static final String PREFS_NAME = "common_api_preference";
  public static final String KEY_START_TIME = "start_time";
  public static final String KEY_FLAVORS = "flavors";

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens on
   * the first getInstance call, and JVM class-initialization locking guards that step.
   */
  public static class InstanceHolder {

    public static final AppPreferences INSTANCE = new AppPreferences();
  }

  public static AppPreferences getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public AppPreferences() {
    super(0);
  }

  private static Context getAppContext() {
    return AppContextHolder.getInstance().getContext();
  }

  public String getFlavors() {
    return getStringOrDefault(getAppContext(), PREFS_NAME, KEY_FLAVORS, null);
  }

  public String getStartTime() {
    return getStringOrDefault(getAppContext(), PREFS_NAME, KEY_START_TIME, null);
  }

  public void setFlavors(String flavors) {
    putString(getAppContext(), PREFS_NAME, KEY_FLAVORS, flavors);
  }

  public void setStartTime(String startTime) {
    putString(getAppContext(), PREFS_NAME, KEY_START_TIME, startTime);
  }
}
