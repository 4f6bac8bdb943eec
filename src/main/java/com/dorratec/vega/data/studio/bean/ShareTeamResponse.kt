/*
 * Response body extending BaseEntity whose data field carries the team lists.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.net.BaseEntity

data class ShareTeamResponse(
  var data: ShareTeamResult
) : BaseEntity()
