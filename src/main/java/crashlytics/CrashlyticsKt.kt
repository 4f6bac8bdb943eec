package crashlytics

import firebase.FirebaseApp

/**
 * The receiver app is ignored; this always returns Crashlytics.getInstance().
 */
val FirebaseApp.crashlytics
  get() = Crashlytics.getInstance()

/**
 * Runs init on a new scope wrapping this instance.
 */
fun Crashlytics.configure(init: CrashlyticsScope.() -> Unit) = CrashlyticsScope(this).init()
