package com.dorratec.statistics

import com.dorratec.net.NetConfiguration
import com.dorratec.statistics.entity.EventEntity
import com.dorratec.vega.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.BackendServer
import statistics.StatisticsManager

/** A studio shared to teams is reported, as ShareToTeamFragment reports it, to the event host. */
@RunWith(AppTestRunner::class)
class ShareEventReportTest {

    @Test
    fun shareEventReachesTheEventHost() {
        val server = BackendServer.shared()
        NetConfiguration.getInstance().setHost(server.baseUrl())
        val before = server.releases.events().size

        val eventEntity = EventEntity().apply {
            setEventType("vega_scene_share")
            addStringParams("p_str1", "stats-studio-key")
            addStringParams("p_str2", "")
            addIntegerParams("p_int1", 1)
            addIntegerParams("p_int2", 3)
        }
        StatisticsManager.getInstance().report(eventEntity)

        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 seconds; if no new batch arrives, the loop just ends and
        // the checks below read the previous last batch.
        while (server.releases.events().size == before && System.currentTimeMillis() < end) Thread.sleep(20)
        val sent = server.releases.events().last().asJsonArray.single().asJsonObject
        assertEquals("vega_scene_share", sent["event_type"].asString)
        assertEquals("stats-studio-key", sent["p_str1"].asString)
        assertEquals(3, sent["p_int2"].asInt)
        assertTrue(sent["timeAt2"].asString.isNotEmpty())
    }
}
