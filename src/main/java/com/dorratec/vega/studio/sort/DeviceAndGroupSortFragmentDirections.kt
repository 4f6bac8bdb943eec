/*
 * Builds a navigation action that sends one group to the group device editing screen. The
 * companion factory wraps the group in a NavDirections data class, and that class's arguments
 * getter packs the group into a new Bundle under the key "group". It picks parcel or serializable
 * storage by checking the class at run time.
 */
package com.dorratec.vega.studio.sort

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.GroupEntity
import java.io.Serializable

/**
 * Directions 辅助类，用于生成跳转动作
 */
internal class DeviceAndGroupSortFragmentDirections {

  /**
   * 跳转到分组编辑设备动作
   */
  data class ActionDeviceAndGroupSortFragmentToGroupEditDeviceFragment(val group: GroupEntity) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_deviceAndGroupSortFragment_to_groupEditDeviceFragment

    override val arguments: Bundle
    get() {
      val _result = Bundle()
      // The check tests the GroupEntity class, not the instance. If that class implements neither
      // interface, the getter throws, so reading arguments fails instead of returning an empty
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(GroupEntity::class.java)) {
        _result.putParcelable("group", group as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GroupEntity::class.java)) {
        _result.putSerializable("group", group as Serializable)
      } else {
        throw UnsupportedOperationException(
          GroupEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return _result
    }
  }

  companion object {
    fun actionDeviceAndGroupSortFragmentToGroupEditDeviceFragment(group: GroupEntity): NavDirections {
      return ActionDeviceAndGroupSortFragmentToGroupEditDeviceFragment(group)
    }
  }
}
