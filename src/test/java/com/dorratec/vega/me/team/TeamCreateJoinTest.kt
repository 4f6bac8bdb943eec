package com.dorratec.vega.me.team

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CodeInputDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.dialog.TeamCreateOrJoinDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The team list's create/join dialog joins a team by its share code and, the joined team not counted as the user's own, creates one by name. */
@RunWith(AppTestRunner::class)
class TeamCreateJoinTest {

    private fun choose(screen: TeamFragment): TeamCreateOrJoinDialog {
        MeHost.tap(screen.binding.addTeamLayout)
        return MeHost.child(screen)
    }

    private fun join(screen: TeamFragment, code: String) {
        val dialog = choose(screen)
        MeHost.tap(dialog.binding.teamJoinCard)
        MeHost.child<CodeInputDialog>(dialog).listener!!.onConfirm(code)
        MeHost.idleUntil { !dialog.isAdded }
    }

    @Test
    fun teamIsCreatedAndAnotherJoinedByCode() {
        MeHost.online()
        val teams = MeHost.graph.teamRepository.get().remote
        MeHost.signIn("13900000622")
        MeHost.await { teams.addTeam("Grips") }
        val code = MeHost.await { teams.getTeamShareCode(MeHost.teams(mine = true).single()) }!!.shareCode
        MeHost.signIn("13900000621")
        val (activity, _) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)

        join(screen, code.toString())
        assertEquals(activity.getString(R.string.string_device_binded), MeHost.lastToast())
        assertEquals(listOf("Grips"), MeHost.teams(mine = false).map { it.name })

        // A joined team is not one of the user's own: the count and the create limit leave room for one.
        val dialog = choose(screen)
        val opened = System.currentTimeMillis()
        MeHost.idleUntil { System.currentTimeMillis() - opened > 500 } // the user reads the count
        assertEquals(activity.getString(R.string.string_team_need_prime_hint, 0, 1), dialog.binding.createTeamText.text.toString())
        MeHost.tap(dialog.binding.teamCreateCard)
        val input = MeHost.child<InputDialog>(dialog)
        input.binding.etInput.setText("Gaffers")
        MeHost.tap(input.binding.tvOk)
        MeHost.idleUntil { !dialog.isAdded }
        assertEquals(activity.getString(R.string.string_team_create_success_tips), MeHost.lastToast())
        assertEquals(listOf("Gaffers"), MeHost.teams(mine = true).map { it.name })

        join(screen, "999999")
        assertEquals(activity.getString(R.string.string_dialog_share_code_not_exists), MeHost.lastToast())
    }
}
