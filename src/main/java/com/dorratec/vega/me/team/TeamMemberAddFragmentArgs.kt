/*
 * Holds the one required Team argument of the add-member screen and converts it to and from a
 * Bundle or SavedStateHandle. Writers choose Parcelable storage, or else Serializable storage, by
 * testing the Team class, and throw UnsupportedOperationException if it is neither. Readers need
 * the "team" key to be present with a non-null value, or they throw IllegalArgumentException. The
 * key string must stay the same in all four methods, or a round trip loses the argument.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.me.account.BundleArgs
import java.io.Serializable

data class TeamMemberAddFragmentArgs(
    val team: com.dorratec.vega.data.team.bean.Team,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(
                com.dorratec.vega.data.team.bean.Team::class
                    .java,
            )
        ) {
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                com.dorratec.vega.data.team.bean.Team::class
                    .java,
            )
        ) {
            result.putSerializable("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(com.dorratec.vega.data.team.bean.Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, so both forms store Team as the same kind of value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                com.dorratec.vega.data.team.bean.Team::class
                    .java,
            )
        ) {
            result.set("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                com.dorratec.vega.data.team.bean.Team::class
                    .java,
            )
        ) {
            result.set("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(com.dorratec.vega.data.team.bean.Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamMemberAddFragmentArgs {
            val __team : com.dorratec.vega.data.team.bean.Team?
            if (BundleArgs.containsArgument(bundle, "bundle", TeamMemberAddFragmentArgs::class.java, "team")) {
                if (Parcelable::class.java.isAssignableFrom(
                        com.dorratec.vega.data.team.bean.Team::class
                            .java,
                    ) || Serializable::class.java.isAssignableFrom(
                        com.dorratec.vega.data.team.bean.Team::class
                            .java,
                    )
                ) {
                    // bundle.get returns the stored value untyped; a value of another type under
                    // "team" throws ClassCastException here.
                    __team = bundle.get("team") as com.dorratec.vega.data.team.bean.Team?
                } else {
                    throw UnsupportedOperationException(com.dorratec.vega.data.team.bean.Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected, because the field is non-null.
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamMemberAddFragmentArgs(__team)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeamMemberAddFragmentArgs {
            val __team : com.dorratec.vega.data.team.bean.Team?
            if (savedStateHandle.contains("team")) {
                if (Parcelable::class.java.isAssignableFrom(
                        com.dorratec.vega.data.team.bean.Team::class
                            .java,
                    ) || Serializable::class.java.isAssignableFrom(
                        com.dorratec.vega.data.team.bean.Team::class
                            .java,
                    )
                ) {
                    __team = savedStateHandle.get<com.dorratec.vega.data.team.bean.Team>("team")
                } else {
                    throw UnsupportedOperationException(com.dorratec.vega.data.team.bean.Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamMemberAddFragmentArgs(__team)
        }
    }
}
