package com.dorratec.vega.me.team

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.MemberBinding
import app.team.adapter.TeamListAdapter
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.adapter.TeamMemberManagerAdapter
import com.dorratec.vega.studio.StudioTests
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** C10: the team owner picks a member in the members screen's select mode and removes them from the team. */
@RunWith(AppTestRunner::class)
class TeamMemberRemoveTest {

    @Test
    fun ownerRemovesAMember() {
        MeHost.online()
        val team = MeHost.team("13900000731", "Rig", "13900000732", "13900000733")
        fun members() = MeHost.graph.teamApi.get().getTeamMembers(team.id).execute().body()!!.data!!.map { it.userId }.toSet()
        val before = members()
        val leaving = MeHost.graph.teamApi.get().getTeamMembers(team.id).execute().body()!!.data!!.first { it.own != 1 }.userId
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val teams = MeHost.shown<TeamFragment>(activity)
        val owned = teams.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(teams) { owned.itemCount == 1 }
        owned.teamActionListener!!.onMembersClick(owned.snapshot().items.single())
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMemberManagerFragment }
        val manager = MeHost.shown<TeamMemberManagerFragment>(activity)
        val rows = ViewModelProvider(manager)[TeamMemberManagerViewModel::class.java].members

        MeHost.idleUntil { rows.value.size == 3 && manager.binding.rvTeamMembers.childCount == 3 }
        val ownerRow = manager.binding.rvTeamMembers.getChildAt(rows.value.indexOfFirst { it.member.own == 1 })
        assertEquals(activity.getString(R.string.team_owner), DataBindingUtil.getBinding<MemberBinding>(ownerRow)!!.createText.text.toString())
        val fetched = MeHost.server.hits("team/members")
        StudioTests.pullDown(manager.binding.rvTeamMembers)
        MeHost.idleUntil("a pull on the members fetches them again") { MeHost.server.hits("team/members") == fetched + 1 }
        MeHost.tap(manager.binding.ivChangeSelectMode)
        MeHost.idleUntil { rows.value.size == 2 }
        val row = rows.value.indexOfFirst { it.member.userId == leaving }
        (manager.binding.rvTeamMembers.adapter as TeamMemberManagerAdapter).listener!!.onSelectChanged(row, rows.value[row], true)
        MeHost.tap(manager.binding.btDelete)
        MeHost.tap(MeHost.child<ConfirmDialog>(manager).binding.okText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(R.string.removed_successfully) }
        assertEquals(before - leaving, members())
    }
}
