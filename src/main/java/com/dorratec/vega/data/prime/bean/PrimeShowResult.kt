package com.dorratec.vega.data.prime.bean

import com.dorratec.net.BaseEntity

/**
 * Prime用户引导结果
 */
data class PrimeShowResult(val data: PrimeShow = PrimeShow()): BaseEntity()
