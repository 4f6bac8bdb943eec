package com.dorratec.vega.server

import android.widget.ImageButton
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.BackendServer

/** The server screen lists the backend's servers; the one chosen is kept and the app's hosts point at it, the last of many is in reach; a server at another address gets the requests after it is chosen and after a start; an unreachable backend shows the error text. */
@RunWith(AppTestRunner::class)
class ServerChoiceTest {

    @Test
    fun chosenServerIsKeptAndUsed() {
        val screens = AppScreens()
        val servers = screens.open(R.id.serverFragment) as ServerFragment
        val list = servers.binding.serverList
        screens.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertFalse(servers.binding.errorText.isVisible)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        NetConfiguration.getInstance().setHost("http://127.0.0.1:1/")

        screens.click(list.getChildAt(0))
        val saved = MeHost.graph.serverLocalDataSource.get()
        screens.idleUntil { MeHost.await { saved.getServer() } != null }
        assertEquals("local", MeHost.await { saved.getServer() }!!.name)
        assertEquals(screens.server.baseUrl(), NetConfiguration.getInstance().host)
        assertTrue((list.adapter as ServerAdapter).items[0].selected)

        // twenty servers: the list scrolls to the last one, wholly in the window below the toolbar, and a finger chooses it
        screens.server.releases.moreServers = 19
        MeHost.touch(servers.binding.toolbar.children.filterIsInstance<ImageButton>().single()) // the arrow leaves the screen
        assertNotEquals(R.id.serverFragment, screens.nav.currentDestination?.id)
        val more = (screens.open(R.id.serverFragment) as ServerFragment).binding.serverList
        screens.idleUntil { more.adapter?.itemCount == 20 }
        more.scrollToPosition(19)
        screens.idle()
        val last = more.findViewHolderForAdapterPosition(19)!!.itemView
        assertTrue(android.graphics.Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height })
        MeHost.touch(last)
        assertTrue((more.adapter as ServerAdapter).items[19].selected)
        screens.server.releases.moreServers = 0

        // a second server at another address, chosen by finger: the list is asked of it on reopening the screen, and so
        // after a start (the process's first host, then the saved server applied as MainApplication does, Retrofit built)
        val other = BackendServer.start(0, java.nio.file.Files.createTempDirectory("other").toFile())
        screens.server.releases.moreServers = 1
        screens.server.releases.moreHost = other.baseUrl()
        screens.nav.navigateUp()
        val two = (screens.open(R.id.serverFragment) as ServerFragment).binding.serverList
        screens.idleUntil { two.findViewHolderForAdapterPosition(1) != null }
        MeHost.touch(two.findViewHolderForAdapterPosition(1)!!.itemView)
        screens.idleUntil { MeHost.await { saved.getServer() }?.name == "local 1" }
        screens.nav.navigateUp()
        screens.open(R.id.serverFragment)
        screens.idleUntil { other.hits("servers") == 1 }
        NetConfiguration.getInstance().setHost(screens.server.baseUrl())
        MeHost.await { saved.sync() }
        screens.nav.navigateUp()
        screens.open(R.id.serverFragment)
        screens.idleUntil { other.hits("servers") == 2 }
        other.stop()

        // without the backend the list can't be had: the screen says so
        screens.server.stop()
        screens.nav.navigateUp()
        val again = screens.open(R.id.serverFragment) as ServerFragment
        screens.idleUntil { again.binding.errorText.isVisible }
    }
}
