/*
 * Drives the app through its team screens as an invited user, with MeHost opening the activity,
 * tapping views and idling the main looper until each awaited condition holds. The first test has
 * another account's team invite the user. It checks the invitation banner and the unread tags on
 * the team list and at home, accepts from the team messages list, and then checks that the tags
 * clear on both screens. The second test lists two invitations, adds a third through form posts
 * made as the inviting account, and checks that Agree on one row answers that row's team. Both
 * tests sign the invitee in again after the invitations are made, before opening the app.
 */
package com.dorratec.vega.me.team

import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.team.adapter.TeamMessageAdapter
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.home.HomeFragment
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioTests
import java.time.Duration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * An invited user sees the invitation on the team list (reached from the Me tab) and the unread tag at home, opens
 * the team messages and accepts it, joining the team; the row then shows it accepted, and back on the team list and at
 * home no unread tag stays.
 */
@RunWith(AppTestRunner::class)
class TeamMessagesTest {

    @Test
    fun invitationIsAcceptedFromTheMessages() {
        MeHost.online()
        MeHost.signIn("13900000662")
        // The team is created for its owner's account, then the invite goes out through the
        // repository's remote API with the invitee's number; it is awaited so the backend holds
        // the invitation before the invitee signs in again.
        val team = MeHost.team("13900000661", "Sound")
        MeHost.await { MeHost.graph.teamRepository.get().remote.invitationTeamMember(team, "86", "13900000662") }
        MeHost.signIn("13900000662")
        // Opens the activity at the start destination; nav is the controller later checked for the
        // message screen's destination.
        val (activity, nav) = MeHost.open(R.id.startFragment)
        MeHost.shown<HomeFragment>(activity)
        // The view carrying the profile destination's id leads to the Me tab, whose team row opens
        // the team list.
        MeHost.tap(activity.findViewById<View>(R.id.profileFragment)!!)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.clTeam)
        val first = MeHost.shown<TeamFragment>(activity)
        // The banner and the unread tag appear only after the invitation is fetched, so the test
        // idles for both before reading the banner's text.
        MeHost.idleUntil { first.binding.messageLayout.isVisible && first.binding.unreadTag.isVisible }
        // the banner tells whose invitation waits (the backend stand-in gives the owner the nickname +86 and the phone)
        assertTrue(MeHost.shows(first.binding.messageLayout, "+8613900000661 invited you to a team"))
        // Back from the team list returns to the Me tab; home is then checked for its tag before
        // the same path leads back to the team list.
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.shown<MeFragment>(activity)
        MeHost.tap(activity.findViewById<View>(R.id.startFragment)!!)
        // isShown is used rather than isVisible, so the tag counts only when it and every ancestor
        // are visible.
        MeHost.idleUntil("the unread tag at home") { MeHost.shown<HomeFragment>(activity).binding.notReadTag.isShown }
        MeHost.tap(activity.findViewById<View>(R.id.profileFragment)!!)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.clTeam)
        val screen = MeHost.shown<TeamFragment>(activity)
        MeHost.idleUntil { screen.binding.unreadTag.isVisible }

        MeHost.tap(screen.binding.messageImage)
        // Waiting on the destination id ensures the fragment looked up next is the message screen
        // and not the team list.
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMessageFragment }
        val list = MeHost.shown<TeamMessageFragment>(activity).binding.teamMessageList
        val messages = list.adapter as TeamMessageAdapter
        // The adapter's load states become a StateFlow started eagerly in the activity's scope, so
        // state.value holds the latest load states (null before the first) for polling.
        val state = messages.loadStateFlow.stateIn(activity.lifecycleScope, SharingStarted.Eagerly, null)
        // Waits for a finished refresh with exactly the one invitation, both in the adapter and
        // laid out as a row, so later child lookups find it.
        MeHost.idleUntil { state.value?.refresh is LoadState.NotLoading && messages.itemCount == 1 && list.childCount == 1 }
        val refresh = MeHost.shown<TeamMessageFragment>(activity).binding.refreshLayout
        // The refresh layout's last child is taken as its header, and that header's first child's
        // background must be an AnimationDrawable or the cast throws; spinning reports whether it
        // runs.
        fun spinning() = ((refresh.getChildAt(refresh.childCount - 1) as ViewGroup).getChildAt(0).background as AnimationDrawable).isRunning
        // Advances the main looper's clock by a second, so delayed work on the header runs before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("the refresh header stops once the messages are loaded", spinning())
        // Calls the adapter's listener as the row's accept action would, passing the single listed
        // message and true.
        messages.listener!!.onMessageAction(messages.snapshot().items.single(), true)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(AppResources.StringIds.joinSuccess) }
        // Success is judged first by the join toast, then by the user's non-owned teams holding
        // only Sound.
        assertEquals(listOf("Sound"), MeHost.teams(mine = false).map { it.name })
        MeHost.idleUntil("the row shows the invitation accepted") {
            // The row is read again on each poll, since it may be rebound while the status
            // changes.
            list.getChildAt(0)?.findViewById<TextView>(R.id.status_view)?.text == activity.getString(AppResources.StringIds.statusOneLabel)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("no refresh header spins once the accepted row is shown", spinning())

        activity.onBackPressedDispatcher.onBackPressed()
        val back = MeHost.shown<TeamFragment>(activity)
        // Both the unread tag and the message banner must be gone; a second back then reaches the
        // Me tab, and home must show no tag.
        MeHost.idleUntil("no unread tag on the team list") { !back.binding.unreadTag.isVisible && !back.binding.messageLayout.isVisible }
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.shown<MeFragment>(activity)
        MeHost.tap(activity.findViewById<View>(R.id.startFragment)!!)
        MeHost.idleUntil("no unread tag at home") { !MeHost.shown<HomeFragment>(activity).binding.notReadTag.isShown }
    }

    /** A call to the backend as the signed-out account [phone] makes it (the app stays signed in as its own user). */
    private fun asOther(phone: String, path: String, vararg params: Pair<String, String>): String {
        // Sends a form-encoded POST to the server's base URL plus path and returns the body as
        // text; the body must not be null.
        fun post(path: String, form: List<Pair<String, String>>) = OkHttpClient().newCall(Request.Builder().url(MeHost.server.baseUrl() + path)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().use { it.body!!.string() }
        // Asks for a verification code for the number with the flags for an existing account, so
        // the server records a code to read back.
        post("sendvcode", listOf("to" to "+86$phone", "checkExist" to "1", "sendExists" to "1"))
        // Logs in with the last code the server issued to that number; the token in the reply
        // authorises the final call.
        val login = post("quick/login", listOf("phone" to "+86$phone", "vcode" to MeHost.server.accounts.lastCode("+86$phone")))
        // The token is added after the caller's params, and the raw response body is returned
        // without parsing.
        return post(path, params.toList() + ("token" to com.google.gson.JsonParser.parseString(login).asJsonObject["token"].asString))
    }

    /** Agree on an invitation answers that row's invitation after a newer message is listed above it. */
    @Test
    fun agreeAnswersItsOwnRowAfterANewerMessageIsListedAboveIt() {
        MeHost.online()
        MeHost.signIn("13900000665")
        val remote = MeHost.graph.teamRepository.get().remote
        // Alpha and Beta invite the user now; Gamma is only created, and its invite is sent later
        // while the message list is open.
        val alpha = MeHost.team("13900000666", "Alpha")
        MeHost.await { remote.invitationTeamMember(alpha, "86", "13900000665") }
        val beta = MeHost.team("13900000667", "Beta")
        MeHost.await { remote.invitationTeamMember(beta, "86", "13900000665") }
        val gamma = MeHost.team("13900000668", "Gamma")
        MeHost.signIn("13900000665")
        // Opens directly at the team tab instead of going through home and Me.
        val (activity, nav) = MeHost.open(R.id.nav_team)
        MeHost.tap(MeHost.shown<TeamFragment>(activity).binding.messageImage)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.teamMessageFragment }
        val screen = MeHost.shown<TeamMessageFragment>(activity)
        val list = screen.binding.teamMessageList
        val messages = list.adapter as TeamMessageAdapter
        val state = messages.loadStateFlow.stateIn(activity.lifecycleScope, SharingStarted.Eagerly, null)
        // Rows for Alpha and Beta must be laid out before the third invitation is added.
        MeHost.idleUntil { state.value?.refresh is LoadState.NotLoading && list.childCount == 2 }

        // Gamma's owner invites the user on the backend directly, so the app learns of it only by
        // refreshing; the phone is sent with the 86 prefix and no plus sign.
        asOther("13900000668", "team/invite", "teamid" to gamma.id.toString(), "phone" to "8613900000665")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StudioTests.pullDown(screen.binding.refreshLayout)
        // Done once three invitations are in the adapter and three rows are laid out.
        val listed = { messages.itemCount == 3 && list.childCount == 3 }
        // Room's paging source drops a change that lands during a load (MeHost.teamsListed): the user pulls again then
        if (runCatching { MeHost.idleUntil(condition = listed) }.isFailure) StudioTests.pullDown(screen.binding.refreshLayout)
        // The wait with a message fails the test if even the repeated pull leaves fewer than three
        // rows.
        MeHost.idleUntil("the new invitation listed on top", listed)
        // The row is chosen by the item bound at its adapter position, not by screen order, so it
        // is Alpha's row even after the new invitation shifts the rows down.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { messages.peek(list.getChildAdapterPosition(it))?.team_id == alpha.id }
        MeHost.tap(row.findViewById<View>(R.id.agreeButton)!!)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(AppResources.StringIds.joinSuccess) }
        // Exactly Alpha must be joined, so an answer sent for whatever item held that row's
        // position before would fail here.
        assertEquals(listOf("Alpha"), MeHost.teams(mine = false).map { it.name })
    }
}
