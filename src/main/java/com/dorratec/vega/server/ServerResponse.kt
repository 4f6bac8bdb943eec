/*
 * Gson model of the server list reply: a list of servers, each with a name, title, environment and
 * a Config of API strings. Every field has a default, so each data class can be built with no
 * arguments.
 */
package com.dorratec.vega.server

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

data class ServerResponse(
    @SerializedName("list") val servers : List<Server> = emptyList()
) : BaseEntity() {
    data class Server(
        @SerializedName("server_name") val name : String = "",
        @SerializedName("server_title") val title : String = "",
        @SerializedName("env") val environment : String = "",
        val config : Config = Config()
    ) {
        /**
         * Prints one field per line, then the Config's own four lines, so a Server prints as seven
         * lines.
         */
        override fun toString(): String {
            return "name = $name\n" +
                    "title = $title\n" +
                    "environment = $environment\n" +
                    "$config"

        }
    }
    data class Config(
        val api : String = "",
        @SerializedName("vegaapi") val vegaApi: String = "",
        @SerializedName("event") val eventApi : String = "",
        @SerializedName("user") val userApi : String = ""
    ) {
        override fun toString(): String {
            return "api = $api\n" +
                    "vega_api = $vegaApi\n" +
                    "event_api = $eventApi\n" +
                    "user_api = $userApi"
        }
    }
}
