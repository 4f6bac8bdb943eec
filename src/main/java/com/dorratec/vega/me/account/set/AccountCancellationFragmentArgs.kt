/*
 * Carries the single url argument for the account cancellation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "url". Both read paths reject a missing key
 * and a null value with IllegalArgumentException, so every instance they build holds a non-null
 * url.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.me.account.BundleArgs

data class AccountCancellationFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountCancellationFragmentArgs {
     // The presence check goes through BundleArgs with this class and the key; when it fails,
     // require throws IllegalArgumentException with the message below.
     require(BundleArgs.containsArgument(bundle, "bundle", AccountCancellationFragmentArgs::class.java, "url")){
        "Required argument \"url\" is missing and does not have an android:defaultValue"}
      val url : String?
      url = bundle.getString("url")
      // A key that is present but maps to null is rejected separately from a missing key.
      if (url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }
      return AccountCancellationFragmentArgs(url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountCancellationFragmentArgs {
      val url : String?
      if (savedStateHandle.contains("url")) {
        url = savedStateHandle["url"]
        if (url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return AccountCancellationFragmentArgs(url)
    }
  }
}
