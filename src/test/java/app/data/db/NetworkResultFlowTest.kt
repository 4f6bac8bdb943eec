package app.data.db

import com.dorratec.net.NetConfiguration
import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.server.ServerApi
import com.dorratec.vega.update.UpdateApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import standin.server.BackendServer

@RunWith(AppTestRunner::class)
class NetworkResultFlowTest {

    /** The backend's envelope decides the result: errcode 0 is a success, any other code a failure that keeps it. */
    @Test
    fun envelopeCodeDecidesTheResult() = runBlocking {
        val server = BackendServer.shared()
        run {
            NetConfiguration.getInstance().setHost(server.baseUrl())

            val servers = toNetworkResultFlow(RetrofitService.create(ServerApi::class.java).listServers()).first()
            assertEquals(NetworkState.SUCCESSFUL, servers.state)
            assertEquals("local", servers.data!!.servers.single().name)

            val version = RetrofitService.create(UpdateApi::class.java)
                .queryLatestVersionInfo("android", "yyb", "no-such-product").toNetworkResultFlow().first()
            assertEquals(NetworkState.FAILURE, version.state)
            assertEquals(16001, version.responseCode)
        }
    }
}
