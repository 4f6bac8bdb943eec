package com.dorratec.vega.me.team

import androidx.core.view.isVisible
import app.team.adapter.TeamMessageAdapter
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** C12: an invited user sees the invitation on the team list, opens the team messages and accepts it, joining the team. */
@RunWith(AppTestRunner::class)
class TeamMessagesTest {

    @Test
    fun invitationIsAcceptedFromTheMessages() {
        MeHost.online()
        MeHost.signIn("13900000662")
        val team = MeHost.team("13900000661", "Sound")
        MeHost.await { MeHost.graph.teamRepository.get().remote.invitationTeamMember(team, "86", "13900000662") }
        MeHost.signIn("13900000662")
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil { screen.binding.messageLayout.isVisible && screen.binding.unreadTag.isVisible }

        MeHost.tap(screen.binding.messageImage)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMessageFragment }
        val messages = MeHost.shown<TeamMessageFragment>(activity).binding.teamMessageList.adapter as TeamMessageAdapter
        MeHost.idleUntil { messages.itemCount == 1 && MeHost.shown<TeamMessageFragment>(activity).binding.teamMessageList.childCount == 1 }
        messages.listener!!.onMessageAction(messages.snapshot().items.single(), true)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(AppResources.StringIds.joinSuccess) }
        assertEquals(listOf("Sound"), MeHost.teams(mine = false).map { it.name })
    }
}
