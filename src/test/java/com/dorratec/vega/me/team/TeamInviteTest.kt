package com.dorratec.vega.me.team

import app.team.adapter.TeamListAdapter
import com.dorratec.vega.me.account.ChooseCountryAdapter
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.dialog.TeamOperateDialog
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * "add members" of a team gets and shows its join code (none yet while it loads) and invites an account by phone number;
 * the invitation list shows it at once and empties on "Clear history"; a country picked for the number stays on the page.
 */
@RunWith(AppTestRunner::class)
class TeamInviteTest {

    @Test
    fun ownerSeesTheJoinCodeAndInvitesByPhone() {
        MeHost.online()
        MeHost.signIn("7700900321", "44")
        MeHost.signIn("13900000642")
        MeHost.signIn("13900000641")
        MeHost.await { MeHost.graph.teamRepository.get().remote.addTeam("Riggers") }
        val team = MeHost.teams(mine = true).single() // no share code yet: the screen asks for one
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val teams = MeHost.shown<TeamFragment>(activity)
        val owned = teams.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(teams) { owned.itemCount == 1 }
        owned.teamActionListener!!.onItemClick(owned.snapshot().items.single())
        MeHost.tap(MeHost.child<TeamOperateDialog>(MeHost.host(activity)).binding.addMemberText)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMemberAddFragment }

        val screen = MeHost.shown<TeamMemberAddFragment>(activity)
        // While the new code is on its way the card says there is none yet, not that creating it failed.
        assertNotEquals(activity.getString(R.string.share_code_none), screen.binding.noCodeText.text.toString())
        MeHost.idleUntil { screen.binding.shareCodeText.text.length == 6 }
        assertEquals(MeHost.teams(mine = true).single().shareCode.toString(), screen.binding.shareCodeText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the user reads the code, then types
        screen.binding.phoneMailInput.setText("13900000642")
        MeHost.tap(screen.binding.inviteButton)
        val invites = { MeHost.graph.teamApi.get().getTeamInvites(team.id, 1, 50).execute().body()!!.data!! }
        MeHost.idleUntil { invites().size == 1 }
        assertEquals("8613900000642", invites().single().userinfo)
        MeHost.idleUntil("the invitation listed") { screen.binding.teamInviteList.childCount == 1 }

        MeHost.tap(screen.binding.clearRecordText)
        MeHost.tap(MeHost.child<ConfirmDialog>(screen).binding.okText)
        MeHost.idleUntil { invites().isEmpty() }
        MeHost.idleUntil("the list emptied") { screen.binding.teamInviteList.childCount == 0 }

        MeHost.tap(screen.binding.countryCodeText)
        val countries = MeHost.shown<CountryCodeFragment>(activity).binding.countryList
        val uk = (countries.adapter as ChooseCountryAdapter).data.indexOfFirst { it.countryName == "United Kingdom" }
        countries.scrollToPosition(uk)
        countries.measure(0, 0); countries.layout(0, 0, 1000, 4000)
        MeHost.tap(countries.findViewHolderForAdapterPosition(uk)!!.itemView)
        val back = MeHost.shown<TeamMemberAddFragment>(activity)
        MeHost.idleUntil { back.binding.countryCodeText.isShown }
        assertEquals("+44", back.binding.countryCodeText.text.toString())
        back.binding.phoneMailInput.setText("7700900321")
        MeHost.tap(back.binding.inviteButton)
        MeHost.idleUntil { invites().size == 1 }
        assertEquals("447700900321", invites().single().userinfo)
    }
}
