/*
 * Response wrapper whose data defaults to a new PrimeEntity when built from Kotlin.
 */
package com.dorratec.vega.data.prime.bean

import com.dorratec.net.BaseEntity

data class PrimeConfigResult(val data: PrimeEntity = PrimeEntity()) : BaseEntity()
