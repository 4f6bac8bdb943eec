/*
 * Each test builds a two-person team and has the member upload studios and share each with that
 * team. It then signs the owner back in and opens the member's shared-studio list. The test ends
 * when the target studio's status drops from 1 to 0, the change every test waits for after the
 * operate dialog's action. The first test reaches the list through the team list and member
 * manager, and also checks that pull-to-refresh fetches again. The other two open the manager by
 * deep link and touch the first member row whose info image shows. Of these, one scrolls to the
 * last of 20 studios, and one rebuilds the activity while the menu is open.
 */
package com.dorratec.vega.me.team

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.team.adapter.TeamListAdapter
import app.team.adapter.TeamMemberStudioAdapter
import app.team.adapter.TeamViewHolder
import app.databinding.MemberBinding
import app.databinding.StudioItemBinding2
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.R
import com.dorratec.vega.data.shareStudio.bean.request.ShareTeamRequest
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.team.adapter.TeamMemberManagerAdapter
import com.dorratec.vega.me.team.dialog.TeamMemberStudioOperateDialog
import com.dorratec.vega.studio.StudioTests
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The owner opens a member's studios shared with the team and stops sharing one. */
@RunWith(AppTestRunner::class)
class TeamMemberStudiosTest {

    @Test
    fun ownerStopsAMembersSharedStudio() {
        MeHost.online()
        val team = MeHost.team("13900000681", "Stage", "13900000682")
        // The member's id is kept to find their row later; the upload and share below run while
        // this member is signed in.
        val member = MeHost.signIn("13900000682")
        val studio = Studio(name = "Stage B")
        StudioCodeApi.service.uploadStudios(listOf(studio)).execute()
        // studio.key, read after the upload, names the studio in the share request, which lists
        // only this team.
        StudioCodeApi.service.shareTeam(ShareTeamRequest(studio.key, listOf(team.id))).execute()
        // Signing the owner in again makes the screens below act for the owner, not the member.
        MeHost.signIn("13900000681")
        val (activity, nav) = MeHost.open(R.id.nav_team)
        val teams = MeHost.shown<TeamFragment>(activity)
        val owned = teams.binding.ownedTeamList.adapter as TeamListAdapter
        MeHost.teamsListed(teams) { owned.snapshot().items.any { it.name == "Stage" } } // the team, whatever another test left stored
        owned.teamActionListener!!.onMembersClick(owned.snapshot().items.first { it.name == "Stage" })
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMemberManagerFragment }
        val manager = MeHost.shown<TeamMemberManagerFragment>(activity)
        val members = ViewModelProvider(manager)[TeamMemberManagerViewModel::class.java].members
        // Waits for the member's row with cnt 1, so the index taken next comes from the loaded
        // list.
        MeHost.idleUntil { members.value.any { it.member.userId == member && it.member.cnt == 1 } }
        // The index and item are passed to the listener together, standing in for a click on that
        // row.
        val row = members.value.indexOfFirst { it.member.userId == member }
        (manager.binding.rvTeamMembers.adapter as TeamMemberManagerAdapter).listener!!.onMemberClick(row, members.value[row])
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMemberStudioFragment }

        val screen = MeHost.shown<TeamMemberStudioFragment>(activity)
        val studios = screen.binding.rvShareStudio.adapter as TeamMemberStudioAdapter
        MeHost.idleUntil { studios.currentList.singleOrNull()?.status == 1 }
        assertEquals("Stage B", studios.currentList.single().sceneName)
        // The hit count is read before the pull, so the wait below counts exactly one new request.
        val fetched = MeHost.server.hits("team/member/scenes")
        StudioTests.pullDown(screen.binding.rvShareStudio)
        MeHost.idleUntil("a pull on the studios fetches them again") { MeHost.server.hits("team/member/scenes") == fetched + 1 }
        // Nothing changed, yet the header closes with the answer (within 2.4 s, not at its 15 s timeout), so the next pull is taken.
        repeat(150) { if (screen.binding.rvShareStudio.translationY != 0f) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)).also { Thread.sleep(10) } }
        // This pull is only taken once the loop above has let the header settle back to
        // translationY 0.
        StudioTests.pullDown(screen.binding.rvShareStudio)
        MeHost.idleUntil("a second pull fetches them again") { MeHost.server.hits("team/member/scenes") == fetched + 2 }
        studios.listener!!.onMemberActionClicked(studios.currentList.single())
        val dialog = MeHost.child<TeamMemberStudioOperateDialog>(screen)
        // The touch on the dialog's layout waits until its window is showing.
        MeHost.idleUntil { dialog.dialog?.isShowing == true }
        MeHost.touch(dialog.binding.operateLayout)
        // Status 0 is the stopped state that replaces 1.
        MeHost.idleUntil { studios.currentList.singleOrNull()?.status == 0 }
    }

    /** A member who shared 20 studios: the list scrolls to the last one, and a finger opens its menu and stops sharing it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the rows are as tall as the user sees them
    fun ownerStopsTheLastOfTwentyStudios() {
        MeHost.online()
        val team = MeHost.team("13900000691", "Crew", "13900000692")
        MeHost.signIn("13900000692")
        // Twenty studios named "Set 0" to "Set 19", shared one request at a time below.
        val shared = List(20) { Studio(name = "Set $it") }
        StudioCodeApi.service.uploadStudios(shared).execute()
        shared.forEach { StudioCodeApi.service.shareTeam(ShareTeamRequest(it.key, listOf(team.id))).execute() }
        MeHost.signIn("13900000691")
        // The deep link opens the member manager for this team directly, as its owner.
        val (activity, _) = MeHost.open("me/teammanage/${team.id}?name=Crew&owned=true")
        val members = MeHost.shown<TeamMemberManagerFragment>(activity).binding.rvTeamMembers
        // Waits until rows are bound and at least one shows its info image; the first such row is
        // touched to open that member's studios.
        MeHost.idleUntil { (0 until members.childCount).any { DataBindingUtil.getBinding<MemberBinding>(members.getChildAt(it))!!.infoImage.isShown } }
        MeHost.touch((0 until members.childCount).map { members.getChildAt(it) }.first { DataBindingUtil.getBinding<MemberBinding>(it)!!.infoImage.isShown })
        val list = MeHost.shown<TeamMemberStudioFragment>(activity).binding.rvShareStudio
        val studios = list.adapter as TeamMemberStudioAdapter
        MeHost.idleUntil { studios.itemCount == 20 }
        // The last name is kept because the status is checked by name, not by position.
        val last = studios.currentList.last().sceneName
        list.scrollToPosition(19)
        // scrollToPosition lays out later, so the holder for index 19 exists only after idling.
        MeHost.idleUntil { list.findViewHolderForAdapterPosition(19) != null }
        // The holder and binding are cast to reach the row's menu icon, the view a finger would
        // touch.
        MeHost.touch(((list.findViewHolderForAdapterPosition(19) as TeamViewHolder).binding as StudioItemBinding2).ivMenu)
        MeHost.touch(MeHost.child<TeamMemberStudioOperateDialog>(MeHost.shown<TeamMemberStudioFragment>(activity)).binding.operateLayout)
        MeHost.idleUntil { studios.currentList.first { it.sceneName == last }.status == 0 }
    }

    /** The studio's menu is open when the screen is made again (a settings change, or the app back from the background): it comes back and still stops sharing. */
    @Test
    fun studioMenuOutlivesTheScreenMadeAgain() {
        // A separate activity controller is built, so the activity can be recreated mid-flow.
        MeHost.online()
        val team = MeHost.team("13900000771", "Grips", "13900000772")
        MeHost.signIn("13900000772")
        val studio = Studio(name = "Set A")
        StudioCodeApi.service.uploadStudios(listOf(studio)).execute()
        StudioCodeApi.service.shareTeam(ShareTeamRequest(studio.key, listOf(team.id))).execute()
        MeHost.signIn("13900000771")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The same deep link as above, sent through the host's navController.
        MeHost.host(controller.get()).navController.navigate("me/teammanage/${team.id}?name=Grips&owned=true")
        val members = MeHost.shown<TeamMemberManagerFragment>(controller.get()).binding.rvTeamMembers
        MeHost.idleUntil { (0 until members.childCount).any { DataBindingUtil.getBinding<MemberBinding>(members.getChildAt(it))!!.infoImage.isShown } }
        MeHost.touch((0 until members.childCount).map { members.getChildAt(it) }.first { DataBindingUtil.getBinding<MemberBinding>(it)!!.infoImage.isShown })
        val studios = MeHost.shown<TeamMemberStudioFragment>(controller.get()).binding.rvShareStudio.adapter as TeamMemberStudioAdapter
        MeHost.idleUntil { studios.currentList.singleOrNull()?.status == 1 }
        studios.listener!!.onMemberActionClicked(studios.currentList.single())
        // The result is unused: the lookup only confirms the menu dialog is attached before the
        // rebuild.
        MeHost.child<TeamMemberStudioOperateDialog>(MeHost.shown<TeamMemberStudioFragment>(controller.get()))
        // recreate() destroys and rebuilds the activity, so every fragment and dialog reference
        // taken above is stale.
        controller.recreate()
        // The studio screen is looked up again in the rebuilt activity.
        val screen = MeHost.shown<TeamMemberStudioFragment>(controller.get())
        MeHost.touch(MeHost.child<TeamMemberStudioOperateDialog>(screen).binding.operateLayout)
        // The adapter is read from the new screen, since the earlier studios adapter belongs to
        // the destroyed one.
        MeHost.idleUntil { (screen.binding.rvShareStudio.adapter as TeamMemberStudioAdapter).currentList.singleOrNull()?.status == 0 }
    }
}
