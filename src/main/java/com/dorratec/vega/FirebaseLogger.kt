/*
 * Sends each message to Timber, and also to Crashlytics while enabled is true; exceptions go to
 * Crashlytics whatever the flag says.
 */
package com.dorratec.vega

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

object FirebaseLogger {
    const val TAG = "FirebaseLog"

    var enabled = false

    val instance: FirebaseLogger get() = this

    fun log(message: String, vararg args: Any?) {
        Timber.tag(TAG)
        Timber.d(message, *args)
        if (enabled) {
            val firebase = Firebase.crashlytics
            // With no args the message is sent as it is, so a bare % in it never reaches
            // String.format.
            firebase.log(if (args.isEmpty()) message else String.format(message, *args))
        }
    }

    fun logException(exception: Exception) {
        Firebase.crashlytics.recordException(exception)
    }
}
