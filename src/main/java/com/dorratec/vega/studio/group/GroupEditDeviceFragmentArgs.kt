/*
 * Holds one required GroupEntity navigation argument under the key "group" and converts it to and
 * from a Bundle or a SavedStateHandle. Each conversion checks by reflection whether GroupEntity
 * implements Parcelable or Serializable, prefers Parcelable, and throws
 * UnsupportedOperationException if it implements neither. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. Equality, hash and text form
 * depend only on group.
 */
package com.dorratec.vega.studio.group

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.studio.bean.GroupEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GroupEditDeviceFragmentArgs(
    val group: GroupEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GroupEntity::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupEntity::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(
                GroupEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same key and type preference as toBundle, so fromSavedStateHandle reads back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GroupEntity::class.java)) {
            result.set("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupEntity::class.java)) {
            result.set("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(
                GroupEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is makes an instance of a subclass never equal to
        // this one.
        if (javaClass != other?.javaClass) return false

        other as GroupEditDeviceFragmentArgs

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupEditDeviceFragmentArgs(group=$group)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupEditDeviceFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's GroupEntity class when
            // it reads the value.
            bundle.classLoader = GroupEditDeviceFragmentArgs::class.java.classLoader
            val group: GroupEntity
            // Checking the key first separates a missing argument from one that is present but
            // null.
            if (!bundle.containsKey("group")) {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(GroupEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    GroupEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${GroupEntity::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A present value of another type fails this cast with ClassCastException, while a
                // null value reaches the elvis and throws IllegalArgumentException.
                group = bundle.get("group") as GroupEntity?
                    ?: throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")

                return GroupEditDeviceFragmentArgs(group)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupEditDeviceFragmentArgs {
            val group: GroupEntity
            // As with the Bundle, absence is reported before the type check and the null check.
            if (!savedStateHandle.contains("group")) {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(GroupEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    GroupEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${GroupEntity::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The typed get casts the stored value, so a non-GroupEntity value fails at the
                // cast rather than returning null.
                group = savedStateHandle.get<GroupEntity?>("group")
                    ?: throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value")

                return GroupEditDeviceFragmentArgs(group)
            }
        }
    }
}
