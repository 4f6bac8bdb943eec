package database

import android.content.Context
import app.core.AppContextHolder

/**
 * The app's record of sign-ins and sign-outs (UserStateReceiver): for each user id, the last
 * login and logout time and the kind of event source, kept in the app's preferences.
 */
class Database private constructor(private val context: Context) {

    private val prefs get() = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun onLogin(userId: Int, type: Int) = record(userId, "login", type)

    fun onLogout(userId: Int, type: Int) = record(userId, "logout", type)

    private fun record(userId: Int, event: String, type: Int) {
        prefs.edit()
            .putLong("$userId.$event", System.currentTimeMillis())
            .putInt("$userId.$event.type", type)
            .apply()
    }

    companion object {
        private const val NAME = "user_state"

        @Volatile
        private var instance: Database? = null

        @JvmStatic
        fun getInstance(): Database = instance ?: synchronized(this) {
            instance ?: Database(AppContextHolder.getInstance().context.applicationContext).also { instance = it }
        }
    }
}
