package com.dorratec.vega.studio

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MemberCardBinding
import com.dorratec.net.RetrofitService
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.team.api.TeamApi
import com.dorratec.vega.data.team.bean.request.TeamCreateRequest
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.home.NavHomeDirections
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.TeamMemberManagerFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Sharing a studio to my teams: the share screen lists the user's teams, the checked one gets the studio, and unchecked on a second visit it loses it. */
@RunWith(AppTestRunner::class)
class ShareToTeamTest {

    @Test
    fun checkedTeamGetsTheStudio() {
        val (activity, _) = StudioTests.signedInHome("13800000305")
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage F", userKey = userKey, key = "team-1")) }
        StudioTests.idleUntil { StudioTests.cloudStudios().any { it.key == "team-1" } }
        val studio = runBlocking { store.findStudios(userKey).first().single() }

        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        // with no team yet, the page shows its picture and says so, and offers no OK
        host.navController.navigate(NavHomeDirections.actionToShareToTeam(studio))
        StudioTests.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ShareToTeamFragment)?.binding?.clEmptyList?.isShown == true }
        val empty = (host.childFragmentManager.primaryNavigationFragment as ShareToTeamFragment).binding
        assertTrue(empty.ivEmptyGuide.width > 0 && empty.tvEmptyTip.text.isNotBlank() && !empty.btEnsure.isShown)
        host.navController.navigateUp()
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment !is ShareToTeamFragment }

        RetrofitService.create(TeamApi::class.java).createTeam(TeamCreateRequest("Lighting crew")).execute()
        host.navController.navigate(NavHomeDirections.actionToShareToTeam(studio))
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShareToTeamFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ShareToTeamFragment
        StudioTests.idleUntil { screen.shareViewModel.teams.value.orEmpty().any { it.itemType == 1 } }
        // a team of one member is within the member limit: it is not marked limited, so a tap checks it
        assertFalse(screen.shareViewModel.teams.value!!.single { it.name == "Lighting crew" }.limited)
        screen.toggleTeamChecked(screen.shareViewModel.teams.value!!.indexOfFirst { it.name == "Lighting crew" })
        screen.shareToTeams()

        StudioTests.idleUntil { runBlocking { store.findStudios(userKey).first().single().teamCnt } == 1 }
        val shared = StudioCodeApi.service.getShareTeam("team-1").execute().body()!!.data.sharing
        assertEquals(listOf("Lighting crew"), shared.map { it.name })

        // reopened, the page lists the team checked (its row's check mark drawn); unchecked, OK stops the share
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment !is ShareToTeamFragment }
        host.navController.navigate(NavHomeDirections.actionToShareToTeam(runBlocking { store.findStudios(userKey).first().single() }))
        StudioTests.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ShareToTeamFragment)?.run { binding.rvTeamList.childCount } == 2 }
        val again = host.childFragmentManager.primaryNavigationFragment as ShareToTeamFragment
        val mark = DataBindingUtil.getBinding<MemberCardBinding>(again.binding.rvTeamList.getChildAt(1))!!.selectedIcon
        assertTrue(mark.isSelected && mark.width > 0)
        again.toggleTeamChecked(again.shareViewModel.teams.value!!.indexOfFirst { it.name == "Lighting crew" })
        again.shareToTeams()
        StudioTests.idleUntil { runBlocking { store.findStudios(userKey).first().single().teamCnt } == 0 }
        assertEquals(emptyList<Any>(), StudioCodeApi.service.getShareTeam("team-1").execute().body()!!.data.sharing)
    }

    /** A team over the member limit of a user without Prime+: a touch on it offers Manage teams, which opens the team's members (route me/teammanage/...). */
    @Test
    fun teamOverTheLimitOpensItsMembers() {
        MeHost.online()
        MeHost.grantPrime(MeHost.signIn("13800000330"), 30) // a Prime+ owner's team takes 20 members, the user's limit is 10
        MeHost.team("13800000330", "Big crew", *Array(10) { "1380000034$it" })
        val (activity, home) = StudioTests.signedInHome("13800000340")
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage G", userKey = userKey, key = "team-2")) }
        StudioTests.idleUntil { StudioTests.cloudStudios().any { it.key == "team-2" } }
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow() // the test's own list lies over the window

        val nav = MeHost.host(activity).navController
        nav.navigate(NavHomeDirections.actionToShareToTeam(runBlocking { store.findStudios(userKey).first().single() }))
        val screen = MeHost.shown<ShareToTeamFragment>(activity)
        StudioTests.idleUntil { screen.binding.rvTeamList.childCount == 2 }
        MeHost.touch(screen.binding.rvTeamList.getChildAt(1))
        MeHost.touch(MeHost.child<ConfirmDialog>(screen).binding.okText)
        val members = MeHost.shown<TeamMemberManagerFragment>(activity)
        assertEquals("Big crew", members.binding.toolbar.title.toString())
    }

    /** A user in 19 teams: the list (a title row and the teams) scrolls to its last team, a finger checks it, and OK below the list shares to it. */
    @Test
    fun lastOfNineteenTeamsGetsTheStudio() {
        MeHost.online()
        val owners = List(4) { "1380000036$it" }
        owners.forEach { MeHost.grantPrime(MeHost.signIn(it), 30) } // a Prime+ user owns up to 5 teams
        repeat(19) { MeHost.team(owners[it / 5], "Crew $it", "13800000370") }
        val (activity, home) = StudioTests.signedInHome("13800000370")
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        runBlocking { store.insert(Studio(name = "Stage H", userKey = userKey, key = "team-3")) }
        StudioTests.idleUntil { StudioTests.cloudStudios().any { it.key == "team-3" } }
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow() // the test's own list lies over the window

        MeHost.host(activity).navController.navigate(NavHomeDirections.actionToShareToTeam(runBlocking { store.findStudios(userKey).first().single() }))
        val screen = MeHost.shown<ShareToTeamFragment>(activity)
        val list = screen.binding.rvTeamList
        StudioTests.idleUntil { list.adapter?.itemCount == 20 }
        val last = screen.shareViewModel.teams.value!!.last().name
        list.scrollToPosition(19)
        StudioTests.idleUntil { list.findViewHolderForAdapterPosition(19) != null }
        MeHost.touch(list.findViewHolderForAdapterPosition(19)!!.itemView)
        MeHost.touch(screen.binding.btEnsure)
        StudioTests.idleUntil { runBlocking { store.findStudios(userKey).first().single().teamCnt } == 1 }
        assertEquals(listOf(last), StudioCodeApi.service.getShareTeam("team-3").execute().body()!!.data.sharing.map { it.name })
    }
}
