/*
 * Holds the two arguments of the bind-set-account screen and converts them to and from a Bundle or
 * a SavedStateHandle, using the keys "isPhone" and "getCodeStatus". toBundle and
 * toSavedStateHandle write both values, storing the status as Parcelable or else as Serializable.
 * fromBundle and fromSavedStateHandle check that each key is present and non-null before building
 * the object. A missing or null argument throws IllegalArgumentException, and a status type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException, so callers get
 * either a complete instance or an exception.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import java.io.Serializable

data class BindSetAccountFragmentArgs(
    val isPhone: Boolean,
    val getCodeStatus: AccountGetCodeStatus
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPhone", this.isPhone)
        // Parcelable takes priority over Serializable. An enum status is Serializable, so it is
        // stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
            result.putParcelable("getCodeStatus", this.getCodeStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
            result.putSerializable("getCodeStatus", this.getCodeStatus as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${AccountGetCodeStatus::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This uses the same keys and branch order as toBundle, so the handle can be read back by
        // fromSavedStateHandle.
        val result = SavedStateHandle()
        result.set("isPhone", this.isPhone)
        if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
            result.set("getCodeStatus", this.getCodeStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
            result.set("getCodeStatus", this.getCodeStatus as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${AccountGetCodeStatus::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindSetAccountFragmentArgs {
            // Setting the class loader lets a Parcelable status be unmarshalled with the app's own
            // classes.
            bundle.setClassLoader(BindSetAccountFragmentArgs::class.java.classLoader)
            val __isPhone : Boolean
            // getBoolean would silently return false for an absent key, so presence is checked
            // first and a missing isPhone throws.
            if (bundle.containsKey("isPhone")) {
                __isPhone = bundle.getBoolean("isPhone")
            } else {
                throw IllegalArgumentException("Required argument \"isPhone\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __getCodeStatus : AccountGetCodeStatus?
            if (bundle.containsKey("getCodeStatus")) {
                if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    // The untyped get reads either storage form. A value of some other type under
                    // this key fails the cast.
                    __getCodeStatus = bundle.get("getCodeStatus") as AccountGetCodeStatus?
                } else {
                    throw UnsupportedOperationException(AccountGetCodeStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, with its own message.
                if (__getCodeStatus == null) {
                    throw IllegalArgumentException("Argument \"getCodeStatus\" is marked as "
                            + "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getCodeStatus\" is missing and does not have an android:defaultValue")
            }
            return BindSetAccountFragmentArgs(
                __isPhone,
                __getCodeStatus
            )
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BindSetAccountFragmentArgs {
            // This is nullable because a SavedStateHandle can hold null under a key, which a plain
            // boolean cannot represent.
            val __isPhone : Boolean?
            if (savedStateHandle.contains("isPhone")) {
                __isPhone = savedStateHandle["isPhone"]
                if (__isPhone == null) {
                    throw IllegalArgumentException("Argument \"isPhone\" of type boolean does not " +
                            "support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isPhone\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __getCodeStatus : AccountGetCodeStatus?
            if (savedStateHandle.contains("getCodeStatus")) {
                if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    __getCodeStatus = savedStateHandle["getCodeStatus"]
                } else {
                    throw UnsupportedOperationException(AccountGetCodeStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present-but-null status is rejected, so the constructor
                // below always receives non-null values.
                if (__getCodeStatus == null) {
                    throw IllegalArgumentException("Argument \"getCodeStatus\" is marked as "
                            + "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getCodeStatus\" is missing and does not have an android:defaultValue")
            }
            return BindSetAccountFragmentArgs(
                __isPhone,
                __getCodeStatus
            )
        }
    }
}
