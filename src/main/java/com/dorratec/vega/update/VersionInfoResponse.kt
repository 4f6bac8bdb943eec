/*
 * Maps the server's version-check reply through Gson, with the version payload under the result
 * key, and decides whether that payload is usable.
 */
package com.dorratec.vega.update

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

class VersionInfoResponse : BaseEntity() {
    @SerializedName("result")
    var version: Version? = null

    val isValidate: Boolean
        get() {
            version?.let {
                val url = it.url
                val name = it.name
                if (!url.isNullOrEmpty() && name != null) {
                    // matches needs the whole name to fit three dot-separated digit groups: 2.10.3
                    // passes, while 2.10 or v2.10.3 fails.
                    return Regex("\\d+\\.\\d+\\.\\d+").matches(name)
                }
            }
            return false
        }

    class Version {
        @SerializedName("version")
        var name: String? = null

        @SerializedName("forceUpdate")
        var force = false

        @SerializedName("releaseNotes")
        var description: HashMap<String, ArrayList<String>>? = null

        @SerializedName("fileURL")
        var url: String? = null
    }
}
