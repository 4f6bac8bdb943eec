/*
 * Packages a preset id and a LightMode as a NavDirections value whose actionId names one
 * navigation action. The arguments Bundle is rebuilt on every read of arguments, and the data
 * class itself is private, so callers can only obtain it through the companion factory as a plain
 * NavDirections.
 */
package com.dorratec.vega.preset.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.preset.bean.LightMode
import java.io.Serializable

/**
 * The private constructor prevents instances; the class only serves as a namespace for the
 * companion factory.
 */
class AllPresetFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal presetId and lightMode compare equal.
     */
    private data class ActionAllPresetFragmentToPresetOptionDialog(
        val presetId: Long,
        val lightMode: LightMode
    ) : NavDirections {
        override val actionId: Int = AppResources.id.action_allPresetFragment_to_presetOptionDialog

        /**
         * A LightMode that is neither Parcelable nor Serializable is not detected at construction;
         * it throws here, when the navigation code first reads arguments.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putLong("presetId", this.presetId)
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putParcelable("lightMode", this.lightMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putSerializable("lightMode", this.lightMode as Serializable)
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The declared return type is NavDirections, which keeps the private class out of the
         * public signature.
         */
        fun actionAllPresetFragmentToPresetOptionDialog(presetId: Long, lightMode: LightMode): NavDirections =
            ActionAllPresetFragmentToPresetOptionDialog(presetId, lightMode)
    }
}
