/*
 * Builds the navigation requests the studio detail screen can issue, each pairing a navigation
 * action id with the arguments its destination expects. Actions that carry data are data classes
 * whose arguments getter packs their fields into a new Bundle under fixed keys. Actions without
 * data use ActionOnlyNavDirections. Callers get every request through the companion's factory
 * functions and hand the result to androidx Navigation, which reads actionId and arguments.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.upgrade.interactive.MxUpgradeData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion are used.
 */
class StudioDetailFragmentDirections private constructor() {
    /**
     * As a data class it compares by showGroup, so two requests with the same flag are equal.
     */
    data class ActionStudioDetailFragmentToDeviceAndGroupSortFragment(
        val showGroup: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_studioDetailFragment_to_deviceAndGroupSortFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the argument name the destination reads; renaming
                // either side alone drops the value.
                result.putBoolean("showGroup", this.showGroup)
                return result
            }
    }

    data class ActionStudioDetailFragmentToDeviceUpgradeFragment(
        val device: DeviceEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_studioDetailFragment_to_deviceUpgradeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // as Parcelable. The check is on the declared class, so every instance takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the request is built,
                    // so a bad argument type fails at navigation time.
                    throw UnsupportedOperationException(DeviceEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionStudioDetailFragmentToGroupEditDeviceFragment(
        val group: GroupEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_studioDetailFragment_to_groupEditDeviceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GroupEntity::class.java)) {
                    result.putParcelable("group", this.group as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupEntity::class.java)) {
                    result.putSerializable("group", this.group as Serializable)
                } else {
                    throw UnsupportedOperationException(GroupEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionStudioDetailFragmentToMxDeviceUpgradeFragment(
        val mxUpgradeData: MxUpgradeData
    ) : NavDirections {
        override val actionId: Int = R.id.action_studioDetailFragment_to_mxDeviceUpgradeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MxUpgradeData::class.java)) {
                    result.putParcelable("mxUpgradeData", this.mxUpgradeData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MxUpgradeData::class.java)) {
                    result.putSerializable("mxUpgradeData", this.mxUpgradeData as Serializable)
                } else {
                    throw UnsupportedOperationException(MxUpgradeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries one required value and two optional ones; each is packed by the same
     * Parcelable-then-Serializable rule under its own key.
     */
    data class ActionStudioDetailFragmentToPresetDialog(
        val lightMode: LightMode,
        val devicePresetData: DevicePresetData?,
        val scenePresetData: ScenePresetData?
    ) : NavDirections {
        override val actionId: Int = R.id.action_studioDetailFragment_to_presetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putParcelable("lightMode", this.lightMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putSerializable("lightMode", this.lightMode as Serializable)
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
                    // The nullable cast keeps a null preset as a null entry under the key rather
                    // than omitting it, so the destination finds the key either way.
                    result.putParcelable("devicePresetData", this.devicePresetData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
                    result.putSerializable("devicePresetData", this.devicePresetData as Serializable?)
                } else {
                    throw UnsupportedOperationException(DevicePresetData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
                    // As with devicePresetData, a null scenePresetData is stored as a null entry,
                    // so callers may pass null for either or both presets.
                    result.putParcelable("scenePresetData", this.scenePresetData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
                    result.putSerializable("scenePresetData", this.scenePresetData as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(ScenePresetData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers cannot tell requests with
     * arguments from those without.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
         * destination gets no data from here.
         */
        public fun toSceneSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_sceneSettings)

        public fun toSceneList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_sceneList)

        public fun toSceneDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_sceneDetail)

        public fun toSceneEdit(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_sceneEdit)

        /**
         * Wraps the flag in the request class above; its Bundle holds it under showGroup.
         */
        public fun toDeviceAndGroupSort(showGroup: Boolean): NavDirections =
            StudioDetailFragmentDirections.ActionStudioDetailFragmentToDeviceAndGroupSortFragment(showGroup)

        /**
         * The device is packed only when arguments is read, so an unsupported DeviceEntity type
         * fails then rather than here.
         */
        public fun toDeviceUpgrade(device: DeviceEntity): NavDirections =
            StudioDetailFragmentDirections.ActionStudioDetailFragmentToDeviceUpgradeFragment(device)

        public fun toGroupSetup(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_groupSetup)

        public fun toPresetSetup(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_presetSetup)

        public fun toGroupEditDevice(group: GroupEntity): NavDirections =
            StudioDetailFragmentDirections.ActionStudioDetailFragmentToGroupEditDeviceFragment(group)

        public fun toUpgradeHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_upgradeHome)

        public fun toMxDeviceUpgrade(mxUpgradeData: MxUpgradeData): NavDirections =
            StudioDetailFragmentDirections.ActionStudioDetailFragmentToMxDeviceUpgradeFragment(mxUpgradeData)

        /**
         * Both preset arguments may be null, while lightMode is required by its type.
         */
        public fun toPresetDialog(
            lightMode: LightMode,
            devicePresetData: DevicePresetData?,
            scenePresetData: ScenePresetData?
        ): NavDirections = StudioDetailFragmentDirections.ActionStudioDetailFragmentToPresetDialog(lightMode,
            devicePresetData, scenePresetData)

        /**
         * Opens the share destination without arguments; any team data it needs does not come
         * through this request.
         */
        public fun toShareTeam(): NavDirections = ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_shareTeam)

        /** The FX layout editor (controlcenter.program.layout.FxLayoutFragment). */
        public fun toFxEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_fxEdit)

        /** The FX editor (controlcenter.program.fx.FxAxisFragment). */
        public fun toFxSelect(): NavDirections = ActionOnlyNavDirections(R.id.action_studioDetailFragment_to_fxSelect)
    }
}
