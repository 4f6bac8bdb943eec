package tracking

import android.content.ComponentName

/**
 * Where the account's user-state events (error, punishment, login, logout, offline) are delivered:
 * the receiver class registered at start (MainApplication: UserStateReceiver), a
 * userstate.BaseUserStateReceiver.
 */
object EventTracker {

    @Volatile
    @JvmStatic
    var receiver: ComponentName? = null
        private set

    @JvmStatic
    fun register(packageName: String, receiverClassName: String) {
        receiver = ComponentName(packageName, receiverClassName)
    }
}
