package com.dorratec.vega.server

import com.dorratec.net.NetConfiguration
import com.dorratec.vega.server.ServerResponse.Server
import com.dorratec.vega.util.DataStoreUtils
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backend server chosen on the server screen, kept in the DataStore as JSON. [sync] points
 * the network configuration at it: the default host and the hosts of the "account", "light" and
 * "host_event_api" services.
 */
@Singleton
class ServerLocalDataSource @Inject constructor() {

    suspend fun getServer(): Server? =
        DataStoreUtils.readStringData(KEY_SERVER, "").takeIf { it.isNotEmpty() }
            ?.let { runCatching { Gson().fromJson(it, Server::class.java) }.getOrNull() }

    suspend fun saveServer(server: Server) {
        DataStoreUtils.saveString(KEY_SERVER, Gson().toJson(server))
        apply(server)
    }

    suspend fun sync() {
        getServer()?.let { apply(it) }
    }

    private fun apply(server: Server) {
        val config = server.config
        NetConfiguration.getInstance().apply {
            if (config.api.isNotEmpty()) setHost(config.api)
            if (config.userApi.isNotEmpty()) putHost("account", config.userApi)
            if (config.vegaApi.isNotEmpty()) putHost("light", config.vegaApi)
            if (config.eventApi.isNotEmpty()) putHost("host_event_api", config.eventApi)
        }
    }

    companion object {
        const val KEY_SERVER = "server"

        @JvmStatic
        fun lazyValue(): ServerLocalDataSource = ServerLocalDataSource()
    }
}
