/*
 * Joins the server API and the local store of the chosen server in one singleton.
 */
package com.dorratec.vega.server

import com.dorratec.vega.server.ServerResponse.Server
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call

@Singleton
class ServerRepository @Inject constructor(
    private val serverApi: ServerApi,
    private val localDataSource: ServerLocalDataSource
) {

    suspend fun getLocalServer(): Server? = localDataSource.getServer()

    /**
     * Returns a Retrofit Call that has not run yet; the caller must enqueue or execute it.
     */
    fun fetchServers(): Call<ServerResponse> = serverApi.listServers()

    suspend fun saveServer(server: Server) = localDataSource.saveServer(server)
}
