package com.dorratec.vega.me.team

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.MemberBinding
import app.databinding.MemberItemBinding
import app.team.adapter.TeamListAdapter
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.adapter.TeamMemberManagerAdapter
import com.dorratec.vega.studio.StudioTests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The team owner picks a member in the members screen's select mode and removes them from the team. */
@RunWith(AppTestRunner::class)
class TeamMemberRemoveTest {

    /** The members screen of the signed-in owner's one team [name], opened from the team list (listed once the app's store holds just it). */
    private fun openMembers(name: String): Pair<MainActivity, TeamMemberManagerFragment> {
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val teams = MeHost.shown<TeamFragment>(activity)
        val owned = teams.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(teams) { owned.snapshot().items.map { it.name } == listOf(name) }
        owned.teamActionListener!!.onMembersClick(owned.snapshot().items.single())
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMemberManagerFragment }
        return activity to MeHost.shown(activity)
    }

    @Test
    fun ownerRemovesAMember() {
        MeHost.online()
        val team = MeHost.team("13900000731", "Rig", "13900000732", "13900000733")
        fun members() = MeHost.graph.teamApi.get().getTeamMembers(team.id).execute().body()!!.data!!.map { it.userId }.toSet()
        val before = members()
        val leaving = MeHost.graph.teamApi.get().getTeamMembers(team.id).execute().body()!!.data!!.first { it.own != 1 }.userId
        val (activity, manager) = openMembers("Rig")
        val rows = ViewModelProvider(manager)[TeamMemberManagerViewModel::class.java].members

        MeHost.idleUntil { rows.value.size == 3 && manager.binding.rvTeamMembers.childCount == 3 }
        val ownerRow = manager.binding.rvTeamMembers.getChildAt(rows.value.indexOfFirst { it.member.own == 1 })
        val owner = DataBindingUtil.getBinding<MemberBinding>(ownerRow)!!
        assertEquals(activity.getString(R.string.team_owner), owner.createText.text.toString())
        // No avatar address: the placeholder circle shows at the row's start, the name beside it; Remove waits for select mode.
        assertTrue(MeHost.whole(owner.memberImage) && owner.memberImage.left == 0 && owner.nameText.left > owner.memberImage.right)
        assertTrue((owner.nameText.top + owner.nameText.bottom) / 2 in owner.memberImage.top + 1 until owner.memberImage.bottom)
        assertFalse(manager.binding.btDelete.isShown)
        val fetched = MeHost.server.hits("team/members")
        StudioTests.pullDown(manager.binding.rvTeamMembers)
        MeHost.idleUntil("a pull on the members fetches them again") { MeHost.server.hits("team/members") == fetched + 1 }
        MeHost.tap(manager.binding.ivChangeSelectMode)
        MeHost.idleUntil { rows.value.size == 2 }
        MeHost.idleUntil("a select row's placeholder avatar shows") {
            (DataBindingUtil.getBinding<ViewDataBinding>(manager.binding.rvTeamMembers.getChildAt(0)) as? MemberItemBinding)?.memberAvatar?.let(MeHost::whole) == true
        }
        val row = rows.value.indexOfFirst { it.member.userId == leaving }
        (manager.binding.rvTeamMembers.adapter as TeamMemberManagerAdapter).listener!!.onSelectChanged(row, rows.value[row], true)
        MeHost.tap(manager.binding.btDelete)
        MeHost.tap(MeHost.child<ConfirmDialog>(manager).binding.okText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(R.string.removed_successfully) }
        assertEquals(before - leaving, members())
    }

    /**
     * A full team (20 members, the owner has Prime+): the list scrolls to its last member and a finger picks it; Select all
     * picks the rest, and Remove below the list takes a finger. (All go: a team of more than 10 left in the app's store is
     * listed to the next test's user, who has no Prime+, and the team list's count of a team over the limit throws.)
     * The picked row, drawn, stands apart from the row above it and its name reads on it.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows are drawn to read their background
    @Config(qualifiers = "w320dp-h470dp")
    @Test
    fun fullTeamRemovesItsLastMembers() {
        MeHost.online()
        MeHost.grantPrime(MeHost.signIn("13900000760"), 30)
        val team = MeHost.team("13900000760", "Full", *Array(19) { "139000007${70 + it}" })
        val (activity, manager) = openMembers("Full")
        val model = ViewModelProvider(manager)[TeamMemberManagerViewModel::class.java]
        val list = manager.binding.rvTeamMembers
        MeHost.idleUntil { list.adapter?.itemCount == 20 }
        MeHost.touch(manager.binding.ivChangeSelectMode)
        MeHost.idleUntil { list.adapter?.itemCount == 19 }
        val last = model.members.value.last().member.userId
        list.scrollToPosition(18)
        MeHost.idleUntil { list.findViewHolderForAdapterPosition(18) != null }
        MeHost.touch(list.findViewHolderForAdapterPosition(18)!!.itemView)
        assertEquals(listOf(last), model.selectedMembers().map { it.userId })
        val window = Bitmap.createBitmap(list.rootView.width, list.rootView.height, Bitmap.Config.ARGB_8888).also { list.rootView.draw(Canvas(it)) }
        val (picked, other) = listOf(18, 17).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.map { row ->
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            DataBindingUtil.getBinding<MemberItemBinding>(row)!!.nameText.currentTextColor to window.getPixel(at[0] + row.width - 2, at[1] + 1)
        }
        assertTrue(ColorUtils.calculateContrast(picked.first, picked.second) >= 4.5)
        assertTrue(picked.second != other.second)
        MeHost.touch(manager.binding.tvSelectAll)
        MeHost.touch(manager.binding.btDelete)
        MeHost.touch(MeHost.child<ConfirmDialog>(manager).binding.okText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(R.string.removed_successfully) }
        assertEquals(1, MeHost.graph.teamApi.get().getTeamMembers(team.id).execute().body()!!.data!!.size)
    }
}
