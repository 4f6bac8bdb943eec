/*
 * Three integer values passed to the cloud submit and request calls.
 */
package com.dorratec.vega.data.prime.bean

data class CloudRequest(
    val scene: Int,
    val preset: Int,
    val effect: Int
)
