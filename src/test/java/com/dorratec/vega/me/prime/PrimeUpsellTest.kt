/*
 * Signs in a user without Prime+ who already owns one team, then opens the team tab and its
 * create-or-join dialog. The create hint must show a limit of 1 of 1, and tapping create opens the
 * Prime+ tip, whose button navigates to the Prime+ page. The user still owns only the one team.
 * After 30 days of Prime+ are granted and the prime info is refreshed, a freshly opened team tab
 * shows the same hint as 1 of 5.
 */
package com.dorratec.vega.me.prime

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.TeamFragment
import com.dorratec.vega.me.team.dialog.TeamCreateOrJoinDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * At the team limit of a user without Prime+, "create a team" offers Prime+ instead, and its button opens the Prime+ page;
 * once a member, the same user is shown the member's limit.
 */
@RunWith(AppTestRunner::class)
class PrimeUpsellTest {

    @Test
    fun creatingATeamPastTheLimitOffersPrime() {
        MeHost.online()
        val user = MeHost.signIn("13900000711")
        // Creating the team straight on the remote puts the user at the non-member limit before
        // the screen opens.
        MeHost.await { MeHost.graph.teamRepository.get().remote.addTeam("Solo") }
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        MeHost.tap(screen.binding.addTeamLayout)
        val choice = MeHost.child<TeamCreateOrJoinDialog>(screen)
        // The hint is filled in once the limit is known, so the test waits for the expected text
        // instead of reading it at once.
        MeHost.idleUntil { choice.binding.createTeamText.text == activity.getString(R.string.string_team_need_prime_hint, 1, 1) }

        MeHost.tap(choice.binding.teamCreateCard)
        val tip = MeHost.child<PrimeTipBottomDialog>(choice)
        assertEquals(activity.getString(R.string.prime_tip_join_team), tip.binding.titleText.text)
        MeHost.tap(tip.binding.detailButton)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.primeFragment }
        // The upsell path must not have created a team: only "Solo" is owned.
        assertEquals(listOf("Solo"), MeHost.teams(mine = true).map { it.name })

        MeHost.grantPrime(user, 30)
        // Refreshes the prime info after the grant so the team screen opened next sees the
        // membership.
        MeHost.await { MeHost.graph.primeManager.get().refreshPrimeInfo() }
        val (member, _) = MeHost.open(R.id.nav_team)
        val again = MeHost.shown<TeamFragment>(member)
        MeHost.tap(again.binding.addTeamLayout)
        val memberChoice = MeHost.child<TeamCreateOrJoinDialog>(again)
        MeHost.idleUntil { memberChoice.binding.createTeamText.text == member.getString(R.string.string_team_need_prime_hint, 1, 5) }
    }
}
