/*
 * Response entity extending BaseEntity that wraps a single ShareCode value.
 */
package com.dorratec.vega.data.shareStudio.bean.request

import com.dorratec.net.BaseEntity
import com.dorratec.vega.data.team.bean.request.ShareCode

data class TemporaryShareCodeResponse (
    var code: ShareCode
):BaseEntity()
