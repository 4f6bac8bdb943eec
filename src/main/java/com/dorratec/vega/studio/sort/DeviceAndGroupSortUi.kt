package com.dorratec.vega.studio.sort

/**
 * @property key String
 * @property no Int
 * @property name String
 * @property searchSupport Boolean
 */
data class DeviceAndGroupSortUi(
  val key: String,
  val no: Int,
  val name: String,
  val searchSupport: Boolean
)
