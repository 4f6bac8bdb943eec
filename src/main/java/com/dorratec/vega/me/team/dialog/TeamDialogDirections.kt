/*
 * Builds the navigation actions that lead out of the team dialog screens. The companion's factory
 * functions wrap their parameters in private NavDirections implementations. Each implementation
 * pairs a fixed action id with a Bundle that is rebuilt on every read of arguments. A caller hands
 * the returned object to a NavController, which reads actionId and arguments to perform the
 * navigation.
 */
package com.dorratec.vega.me.team.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorratec.vega.R
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamMember
import java.io.Serializable

public class TeamDialogDirections private constructor() {
  public companion object {
    public fun actionNavTeamToMemberAddFragment(team: Team): NavDirections =
        ActionNavTeamToMemberAddFragment(team)

    /**
     * members defaults to null, and the "members" key is still written in that case, so the
     * destination sees a null array rather than a missing key.
     */
    public fun actionTeamOperateDialogToTeamMemberManagerFragment(
      teamId: Long,
      teamName: String,
      isOwned: Boolean,
      members: Array<TeamMember>? = null,
    ): NavDirections = ActionTeamOperateDialogToTeamMemberManagerFragment(teamId, teamName, isOwned,
        members)
  }

  private data class ActionNavTeamToMemberAddFragment(
    public val team: Team,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_team_to_member_add_fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on Team's class rather than the instance, so every call takes the same
        // branch. Parcelable wins when Team implements both interfaces, and the exception is
        // reached only if Team implements neither.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTeamOperateDialogToTeamMemberManagerFragment(
    public val teamId: Long,
    public val teamName: String,
    public val isOwned: Boolean,
    public val members: Array<TeamMember>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_TeamOperateDialog_to_TeamMemberManagerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("teamId", this.teamId)
        result.putString("teamName", this.teamName)
        result.putBoolean("isOwned", this.isOwned)
        result.putParcelableArray("members", this.members)
        return result
      }
  }
}
