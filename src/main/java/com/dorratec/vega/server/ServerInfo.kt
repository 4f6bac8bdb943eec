package com.dorratec.vega.server

import com.dorratec.vega.server.ServerResponse.Server

/**
 * One row of the server list: a server and whether it is the chosen one.
 */
class ServerInfo(@JvmField val server: Server, @JvmField var selected: Boolean = false)
