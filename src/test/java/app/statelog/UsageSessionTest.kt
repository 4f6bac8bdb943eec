package app.statelog

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in user's time in the app is logged as a usage session: started when the app comes to the front, ended when it leaves. */
@RunWith(AppTestRunner::class)
class UsageSessionTest {

    @Test
    fun foregroundTimeIsLoggedAsASession() {
        MeHost.online()
        val user = MeHost.signIn("13800000021").toString()
        val log = { MeHost.server.releases.usageLog().filter { it["userId"].asString == user } }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        MeHost.idleUntil("session started") { log().isNotEmpty() }
        val start = log().last()
        assertEquals(true, start["endAt"].isJsonNull)

        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        MeHost.idleUntil("session ended") { log().any { !it["endAt"].isJsonNull } }
        assertEquals(start["startAt"], log().last { !it["endAt"].isJsonNull }["startAt"])
        repeat(100) { // leaving (paused, then stopped) ends the session once: no second end log follows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(listOf(start["startAt"]), log().filter { !it["endAt"].isJsonNull }.map { it["startAt"] })
    }
}
