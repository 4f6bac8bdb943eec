package userstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorratec.net.Punish
import event.EventTracker

/**
 * Receives the account's user-state broadcasts and hands each to its callback: [EXTRA_STATE] names
 * the event, [EXTRA_CODE] and [EXTRA_MESSAGE] carry an error's code and text. The account events that
 * event.EventTracker sends to the receiver registered with it (signed in, signed out) arrive as login
 * and logout.
 */
open class BaseUserStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == EventTracker.ACTION_EVENT) {
            when (intent.getIntExtra(EventTracker.EXTRA_EVENT, 0)) {
                EVENT_SIGNED_IN -> onUserLogin()
                EVENT_SIGNED_OUT -> onUserLogout()
            }
            return
        }
        if (intent.action != ACTION_USER_STATE) return
        val code = intent.getIntExtra(EXTRA_CODE, 0)
        when (intent.getStringExtra(EXTRA_STATE)) {
            STATE_ERROR -> onUserError(code)
            STATE_PUNISH -> onUserPunish(code, intent.getStringExtra(EXTRA_MESSAGE) ?: "", Punish())
            STATE_LOGIN -> onUserLogin()
            STATE_LOGOUT -> onUserLogout()
            STATE_OFFLINE -> onUserOffline()
        }
    }

    open fun onUserError(code: Int) {
    }

    open fun onUserPunish(code: Int, errMsg: String, punish: Punish) {
    }

    open fun onUserLogin() {
    }

    open fun onUserLogout() {
    }

    open fun onUserOffline() {
    }

    companion object {
        const val ACTION_USER_STATE = "com.dorratec.vega.action.USER_STATE"
        const val EXTRA_STATE = "state"
        const val EXTRA_CODE = "code"
        const val EXTRA_MESSAGE = "message"
        const val STATE_ERROR = "error"
        const val STATE_PUNISH = "punish"
        const val STATE_LOGIN = "login"
        const val STATE_LOGOUT = "logout"
        const val STATE_OFFLINE = "offline"
        const val EVENT_SIGNED_IN = 29
        const val EVENT_SIGNED_OUT = 395
    }
}
