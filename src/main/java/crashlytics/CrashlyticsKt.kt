package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.firebase.Firebase
/**
 * The receiver app is ignored; this always returns FirebaseCrashlytics.getInstance().
 */
val Firebase.crashlytics
  get() = FirebaseCrashlytics.getInstance()

/**
 * Runs init on a new scope wrapping this instance.
 */
fun FirebaseCrashlytics.configure(init: CrashlyticsScope.() -> Unit) = CrashlyticsScope(this).init()
