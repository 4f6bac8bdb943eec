/*
 * Drives one owned team through rename, share and disband, in that order, because disbanding
 * removes the team the first two steps act on. The local operate() helper reopens the team's
 * operate dialog before each step. It first waits until the owned list shows exactly one row and
 * navigation is back on the team screen. Each step is then confirmed against MeHost.teams(mine =
 * true), not only the UI: the new name after renaming, a nonzero share code after sharing, and no
 * owned team after disbanding.
 */
package com.dorratec.vega.me.team

import app.team.adapter.TeamListAdapter
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.dialog.TeamOperateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A team's operate dialog (from its row in the team list) renames it, shares a join code and disbands it. */
@RunWith(AppTestRunner::class)
class TeamActionsTest {

    @Test
    fun ownerRenamesSharesAndDisbandsTheTeam() {
        MeHost.online()
        MeHost.signIn("13900000631")
        MeHost.await { MeHost.graph.teamRepository.get().remote.addTeam("Crew") }
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val screen = MeHost.shown<TeamFragment>(activity)
        val owned = screen.binding.ownedTeamList.adapter as TeamListAdapter
        fun operate(): TeamOperateDialog {
            // Checked before every opening, so each action starts from the team screen with one
            // owned row. single() below throws on zero or several rows.
            MeHost.teamsListed(screen) { owned.itemCount == 1 && nav.currentDestination?.id == R.id.teamFragment }
            // Calls the adapter's listener with the row's item instead of tapping the row view.
            owned.teamActionListener!!.onItemClick(owned.snapshot().items.single())
            return MeHost.child(MeHost.host(activity))
        }

        val rename = operate()
        MeHost.tap(rename.binding.renameText)
        MeHost.tap(MeHost.child<InputDialog>(rename).apply { binding.etInput.setText("Key grips") }.binding.tvOk)
        MeHost.idleUntil { MeHost.teams(mine = true).single().name == "Key grips" }

        MeHost.tap(operate().binding.shareText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(R.string.share_code_created) }
        // A code of 0 is what the team list's card treats as "no code", so nonzero means one was
        // created.
        assertNotEquals(0, MeHost.teams(mine = true).single().shareCode)

        val disband = operate()
        MeHost.tap(disband.binding.dismissText)
        MeHost.tap(MeHost.child<ConfirmDialog>(disband).binding.okText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(R.string.team_disband_success) }
        // The owned list is empty only once the disband has reached the backend, after its success
        // toast.
        assertTrue(MeHost.teams(mine = true).isEmpty())
    }
}
