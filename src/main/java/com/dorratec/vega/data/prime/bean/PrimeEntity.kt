/*
 * Pairs an ordinary and a prime PrimeConfig, each defaulting to empty.
 */
package com.dorratec.vega.data.prime.bean

data class PrimeEntity(
    val ordinary: PrimeConfig = PrimeConfig(),
    val prime: PrimeConfig = PrimeConfig()
)
