package com.dorratec.vega.me.team

import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.team.adapter.TeamMessageAdapter
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * C12: an invited user sees the invitation on the team list (reached from the Me tab) and the unread tag at home, opens
 * the team messages and accepts it, joining the team; the row then shows it accepted, and back on the team list and at
 * home no unread tag stays.
 */
@RunWith(AppTestRunner::class)
class TeamMessagesTest {

    @Test
    fun invitationIsAcceptedFromTheMessages() {
        MeHost.online()
        MeHost.signIn("13900000662")
        val team = MeHost.team("13900000661", "Sound")
        MeHost.await { MeHost.graph.teamRepository.get().remote.invitationTeamMember(team, "86", "13900000662") }
        MeHost.signIn("13900000662")
        val (activity, nav) = MeHost.open(R.id.startFragment)
        MeHost.shown<HomeFragment>(activity)
        MeHost.tap(activity.findViewById<View>(R.id.profileFragment)!!)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.clTeam)
        val first = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil { first.binding.messageLayout.isVisible && first.binding.unreadTag.isVisible }
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.shown<MeFragment>(activity)
        MeHost.tap(activity.findViewById<View>(R.id.startFragment)!!)
        MeHost.idleUntil("the unread tag at home") { MeHost.shown<HomeFragment>(activity).binding.notReadTag.isShown }
        MeHost.tap(activity.findViewById<View>(R.id.profileFragment)!!)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.clTeam)
        val screen = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil { screen.binding.unreadTag.isVisible }

        MeHost.tap(screen.binding.messageImage)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMessageFragment }
        val list = MeHost.shown<TeamMessageFragment>(activity).binding.teamMessageList
        val messages = list.adapter as TeamMessageAdapter
        MeHost.idleUntil { messages.itemCount == 1 && list.childCount == 1 }
        val refresh = MeHost.shown<TeamMessageFragment>(activity).binding.refreshLayout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("the refresh header stops once the messages are loaded",
            ((refresh.getChildAt(refresh.childCount - 1) as ViewGroup).getChildAt(0).background as AnimationDrawable).isRunning)
        messages.listener!!.onMessageAction(messages.snapshot().items.single(), true)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(AppResources.StringIds.joinSuccess) }
        assertEquals(listOf("Sound"), MeHost.teams(mine = false).map { it.name })
        MeHost.idleUntil("the row shows the invitation accepted") {
            list.getChildAt(0)?.findViewById<TextView>(R.id.status_view)?.text == activity.getString(AppResources.StringIds.statusOneLabel)
        }

        activity.onBackPressedDispatcher.onBackPressed()
        val back = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil("no unread tag on the team list") { !back.binding.unreadTag.isVisible && !back.binding.messageLayout.isVisible }
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.shown<MeFragment>(activity)
        MeHost.tap(activity.findViewById<View>(R.id.startFragment)!!)
        MeHost.idleUntil("no unread tag at home") { !MeHost.shown<HomeFragment>(activity).binding.notReadTag.isShown }
    }
}
