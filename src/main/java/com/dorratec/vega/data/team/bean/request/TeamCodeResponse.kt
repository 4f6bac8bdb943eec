/*
 * Wraps a single ShareCode in data, alongside whatever BaseEntity itself carries.
 */
package com.dorratec.vega.data.team.bean.request

import com.dorratec.net.BaseEntity

class TeamCodeResponse(var data: ShareCode): BaseEntity()
