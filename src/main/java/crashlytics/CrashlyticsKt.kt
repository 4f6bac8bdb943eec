package crashlytics

import com.google.firebase.Firebase
/**
 * The receiver app is ignored; this always returns Crashlytics.getInstance().
 */
val Firebase.crashlytics
  get() = Crashlytics.getInstance()

/**
 * Runs init on a new scope wrapping this instance.
 */
fun Crashlytics.configure(init: CrashlyticsScope.() -> Unit) = CrashlyticsScope(this).init()
