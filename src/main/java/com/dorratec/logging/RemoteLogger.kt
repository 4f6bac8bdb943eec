/*
 * Companion init, start and stop and instance log and syncLog have empty bodies; address always
 * returns null.
 */
package com.dorratec.logging

import android.content.Context

class RemoteLogger {
    fun log(text: String) {
    }

    fun syncLog(text: String) {
    }

    companion object {
        val address: String?
            get() = null

        fun init(context: Context) {
        }

        fun start() {
        }

        fun stop() {
        }
    }

}
