/*
 * Wraps a PrimeEntity as the data field of a BaseEntity-derived response.
 */
package com.dorratec.vega.data.prime.bean

import com.dorratec.net.BaseEntity

data class PrimeResult(
    val data: PrimeEntity
) : BaseEntity()
