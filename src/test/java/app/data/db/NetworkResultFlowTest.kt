package app.data.db

import android.os.Looper
import com.dorratec.net.NetConfiguration
import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.server.ServerApi
import com.dorratec.vega.update.UpdateApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.dorratec.vega.AppTestRunner
import standin.server.BackendServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class NetworkResultFlowTest {

    /** Collects the flow's first result on another thread while the main looper (where Retrofit calls back) runs. */
    private fun <T> Flow<T>.firstOffMain(): T {
        val result = CompletableFuture.supplyAsync { runBlocking { first() } }
        val end = System.currentTimeMillis() + 10_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get(0, TimeUnit.MILLISECONDS)
    }

    /** The backend's envelope decides the result: errcode 0 is a success, any other code a failure that keeps it. */
    @Test
    fun envelopeCodeDecidesTheResult() {
        val server = BackendServer.shared()
        NetConfiguration.getInstance().setHost(server.baseUrl())

        val servers = toNetworkResultFlow(RetrofitService.create(ServerApi::class.java).listServers()).firstOffMain()
        assertEquals(NetworkState.SUCCESSFUL, servers.state)
        assertEquals("local", servers.data!!.servers.single().name)

        val version = RetrofitService.create(UpdateApi::class.java)
            .queryLatestVersionInfo("android", "yyb", "no-such-product").toNetworkResultFlow().firstOffMain()
        assertEquals(NetworkState.FAILURE, version.state)
        assertEquals(16001, version.responseCode)
    }

    /** A request that never reaches a server (connection refused) is an abnormal failure, not a recoverable one. */
    @Test
    fun refusedConnectionIsAbnormalFailure() {
        val config = NetConfiguration.getInstance()
        val host = config.host
        config.setHost("http://127.0.0.1:1/")
        try {
            val result = runBlocking { RetrofitService.create(ServerApi::class.java).listServers().toNetworkResult() }
            // The missing response code made this a recoverable failure.
            assertTrue(result.isAbnormalFailure)
        } finally {
            config.setHost(host)
        }
    }
}
