/*
 * Response wrapper whose data holds a CloudUseStatus, null when absent.
 */
package com.dorratec.vega.data.prime.bean

import com.dorratec.net.BaseEntity

data class CloudUseResult(val data: CloudUseStatus? = null) : BaseEntity()
