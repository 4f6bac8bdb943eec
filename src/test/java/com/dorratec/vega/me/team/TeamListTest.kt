package com.dorratec.vega.me.team

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.team.adapter.TeamListAdapter
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The team list (deep link .../team) shows the teams the signed-in user owns and joined, from the backend. */
@RunWith(AppTestRunner::class)
class TeamListTest {

    @Test
    fun ownedAndJoinedTeamsAreListed() {
        MeHost.online()
        val teams = MeHost.graph.teamRepository.get().remote
        MeHost.signIn("13900000602")
        MeHost.await { teams.addTeam("Lighting crew") }
        val code = MeHost.await { teams.getTeamShareCode(MeHost.teams(mine = true).single()) }!!.shareCode
        MeHost.signIn("13900000601")
        MeHost.await { teams.addTeam("Studio owners") }
        MeHost.await { teams.joinTeamByShareCode(code) }
        val ownCode = MeHost.await { teams.getTeamShareCode(MeHost.teams(mine = true).single()) }!!.shareCode

        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val owned = screen.binding.ownedTeamList.adapter as TeamListAdapter
        val joined = screen.binding.joinedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(screen) { owned.itemCount == 1 && joined.itemCount == 1 }
        assertEquals("Studio owners", owned.snapshot().items.single().name)
        assertEquals("Lighting crew", joined.snapshot().items.single().name)
        // Each list lays out its row, as the user sees it (a list with no LayoutManager draws none).
        MeHost.idleUntil { screen.binding.ownedTeamList.childCount == 1 && screen.binding.joinedTeamList.childCount == 1 }
        // the Prime+ sync button carries its word over its art
        assertTrue(MeHost.shows(screen.binding.root, "Sync Prime+"))
        // the words over the sort, messages and sync art read against it
        for ((word, art) in listOf("Sort" to screen.binding.sortImage, "Messages" to screen.binding.messageImage, "Sync Prime+" to screen.binding.closeButton)) {
            val found = ArrayList<android.view.View>().also { screen.binding.root.findViewsWithText(it, word, android.view.View.FIND_VIEWS_WITH_TEXT) }
            val label = found.filterIsInstance<android.widget.TextView>().single { it.text.toString() == word }
            assertTrue(word, MeHost.contrast(label, art.drawable) >= 4.5)
        }
        // the owned team's card shows its join code and, beside it, the countdown's icon
        val card = screen.binding.ownedTeamList.getChildAt(0)
        assertTrue(MeHost.shows(card, ownCode.toString()))
        assertTrue(MeHost.whole(card.findViewById(R.id.iv_creator_icon)!!))
    }

    /** An owner whose Prime+ lapsed keeps a team over the plain member limit: its row shows the count, the number in colour. */
    @Test
    fun teamOverTheMemberLimitIsListedWithItsCount() {
        MeHost.online()
        MeHost.grantPrime(MeHost.signIn("13900000610"), 30)
        MeHost.team("13900000610", "Big crew", *(611..621).map { "13900000$it" }.toTypedArray())
        MeHost.grantPrime(MeHost.signIn("13900000610"), -1)

        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val owned = screen.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(screen) { owned.snapshot().items.singleOrNull()?.name == "Big crew" }
        MeHost.idleUntil { screen.binding.ownedTeamList.childCount == 1 }
        val count = screen.binding.ownedTeamList.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_member_cnt)!!.text
        assertTrue(count is android.text.Spanned && count.toString().contains("12"))
    }

    /** An owner of two teams whose Prime+ lapsed has no sort button; Prime+ bought elsewhere, a pull on the list brings it. */
    @Test
    fun primeBoughtElsewhereShowsTheSortButtonOnAPull() {
        MeHost.online()
        val user = MeHost.signIn("13900000640")
        MeHost.grantPrime(user, 30)
        MeHost.team("13900000640", "First crew")
        MeHost.team("13900000640", "Second crew")
        MeHost.grantPrime(user, -1)
        MeHost.signIn("13900000640")

        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val owned = screen.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(screen) { owned.itemCount == 2 }
        assertFalse(screen.binding.sortImage.isShown)
        MeHost.grantPrime(user, 30)
        com.dorratec.vega.studio.StudioTests.pullDown(screen.binding.refreshLayout)
        MeHost.idleUntil("the sort button shown") { screen.binding.sortImage.isShown }
    }

    /** A team with no join code yet: its card shows no code ("0") and no countdown. */
    @Test
    fun teamWithoutACodeShowsNoCode() {
        MeHost.online()
        MeHost.signIn("13900000631")
        MeHost.await { MeHost.graph.teamRepository.get().remote.addTeam("Fresh") }
        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val owned = screen.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(screen) { owned.snapshot().items.singleOrNull()?.name == "Fresh" }
        MeHost.idleUntil { screen.binding.ownedTeamList.childCount == 1 }
        val card = screen.binding.ownedTeamList.getChildAt(0)
        assertTrue(MeHost.shows(card, "Fresh"))
        assertFalse(card.findViewById<android.view.View>(R.id.tv_code)!!.isShown)
        assertFalse(MeHost.shows(card, "0"))
    }

    /** The team list opened again while the backend can't be reached (the device online) keeps the teams listed before. */
    @Test
    fun teamsStayListedWhenTheirRefreshFails() {
        MeHost.online()
        MeHost.signIn("13900000651")
        MeHost.await { MeHost.graph.teamRepository.get().remote.addTeam("Kept crew") }
        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val listed = screen.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(screen) { listed.snapshot().items.singleOrNull()?.name == "Kept crew" }
        NetConfiguration.getInstance().setHost("http://127.0.0.1:1/")
        try {
            val (again, _) = MeHost.open(R.id.nav_team)
            val owned = MeHost.shown<TeamFragment>(again).binding.ownedTeamList.adapter as TeamListAdapter
            val state = owned.loadStateFlow.stateIn(again.lifecycleScope, SharingStarted.Eagerly, null)
            MeHost.idleUntil("the stored team shown") { owned.itemCount == 1 }
            MeHost.idleUntil("the refresh over") { owned.itemCount == 0 || state.value?.mediator?.refresh is LoadState.Error }
            assertEquals("Kept crew", owned.snapshot().items.single().name)
        } finally {
            NetConfiguration.getInstance().setHost(MeHost.server.baseUrl())
        }
    }
}
