/*
 * Shared view of a light or group: key, number and group flag.
 */
package com.dorratec.vega.data.studio.bean

interface IDevice {

    val key: String

    val no: Int

    val isGroup: Boolean

}
