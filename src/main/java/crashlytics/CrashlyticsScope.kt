/*
 * Gives typed setters, used as the receiver of the configure block, that each forward one custom
 * key and value straight to the wrapped FirebaseCrashlytics instance.
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsScope(val crashlytics: FirebaseCrashlytics) {
  fun setDouble(key: String, value: Double) = crashlytics.setCustomKey(key, value)

  fun setFloat(key: String, value: Float) = crashlytics.setCustomKey(key, value)

  fun setInt(key: String, value: Int) = crashlytics.setCustomKey(key, value)

  fun setLong(key: String, value: Long) = crashlytics.setCustomKey(key, value)

  fun setString(key: String, value: String) = crashlytics.setCustomKey(key, value)

  fun setBoolean(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
}
