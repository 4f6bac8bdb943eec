// Stand-in for the push-notification service the app signs in to after the privacy terms are
// agreed (MainApplication.initServices). That vendor's SDK and servers can't be had here: this
// keeps the signed-in user and the alias the app binds, and delivers nothing.
package push

import android.util.Log

class PushManager private constructor() {

    var userId: Int? = null
        private set

    var alias: String? = null
        private set

    fun login(userId: Int) {
        this.userId = userId
        bindAlias(userId)
    }

    fun bindAlias(userId: Int) {
        alias = userId.toString()
        Log.d("PushManager", "push alias bound: $alias")
    }

    object Holder {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
