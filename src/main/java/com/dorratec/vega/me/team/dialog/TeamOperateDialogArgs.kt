/*
 * Holds the single required team argument of the team operate dialog and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "team". toBundle and toSavedStateHandle write the
 * value. fromBundle and fromSavedStateHandle read it back and reject a missing or null entry with
 * IllegalArgumentException. All four paths first check whether Team is Parcelable or Serializable
 * and throw UnsupportedOperationException if it is neither.
 */
package com.dorratec.vega.me.team.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.team.bean.Team
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class TeamOperateDialogArgs(
  public val team: Team,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same order as toBundle, Parcelable before Serializable, so both outputs store
    // the value the same way.
    if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
      result["team"] = this.team as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
      result["team"] = this.team as Serializable
    } else {
      throw UnsupportedOperationException(Team::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TeamOperateDialogArgs {
      // Pointing the Bundle at this class's loader lets it unparcel a Team object with the app's
      // classes instead of the default loader.
      bundle.classLoader = TeamOperateDialogArgs::class.java.classLoader
      val __team : Team?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          __team = bundle.get("team") as Team?
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      return TeamOperateDialogArgs(__team)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamOperateDialogArgs {
      val __team : Team?
      if (savedStateHandle.contains("team")) {
        __team = if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
          Serializable::class.java.isAssignableFrom(Team::class.java)) {
          // The indexed get is untyped and is inferred as Team? from the declaration, so no
          // conversion happens here.
          savedStateHandle["team"]
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A handle that contains "team" with a null value ends up here, which keeps the
        // constructor's non-null team parameter satisfied.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      return TeamOperateDialogArgs(__team)
    }
  }
}
