/*
 * Asks the update API for the latest release, checks that it is newer than the running version
 * and, when asked, not ignored, and maps it to a VersionInfo for the success callback. Ignored
 * version names are stored in DataStoreUtils under KEY_IGNORED_VERSIONS; ignoreVersion writes them
 * and isUpdateAvailable reads them during that mapping.
 */
package com.dorratec.vega.update

import android.text.TextUtils
import com.dorratec.net.init.NetworkInitProvider
import com.dorratec.vega.me.language.Language
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import api.ApiCallback

class UpdateRepository @Inject constructor(
        private val updateApi: UpdateApi) {

    /**
     * Results arrive only through the callbacks: an invalid response or a network error calls
     * error, and a valid one is mapped with respectIgnored.
     */
    fun checkForUpdate(respectIgnored: Boolean, success: (VersionInfo) -> Unit, error: (Unit) -> Unit) {
        updateApi.queryLatestVersionInfo(PLATFORM, "yyb", NetworkInitProvider.productName).enqueue(
                object : ApiCallback<VersionInfoResponse>(0) {
                    override fun onSuccess(response: VersionInfoResponse) {
                        if (!response.isValidate) {
                            error(Unit)
                        } else {
                            // A valid response is assumed to carry a version, since it is
                            // dereferenced with !!.
                            success(response.version!!.toVersionInfo(respectIgnored))
                        }
                    }

                    override fun onError(throwable: Throwable?, errorCode: Int, errMsg: String?) {
                        error(Unit)
                    }
                }
        )
    }

    // Compares dot-separated numeric versions; true if the first one is newer.
    private fun isVersionGreater(versionName1: String, versionName2: String): Boolean {
        val v1Parts = TextUtils.split(versionName1, "\\.")
        val v2Parts = TextUtils.split(versionName2, "\\.")

        val maxLength = Math.max(v1Parts.size, v2Parts.size)
        for (i in 0 until maxLength) {
            // A missing part counts as 0, so "1.1" and "1.1.0" are equal and give false. A part
            // that is not a number makes parseInt throw.
            val part1 = if (i < v1Parts.size) Integer.parseInt(v1Parts[i]) else 0
            val part2 = if (i < v2Parts.size) Integer.parseInt(v2Parts[i]) else 0
            if (part1 != part2) {
                // The first differing part decides: "1.2" against "1.1.7" stops at index 1, where
                // 2 > 1, so it returns true.
                return part1 > part2
            }
        }
        return false
    }

    private fun currentLanguageCode(): String {
        return when (Language.current()) {
            // The codes are lowercased to match the description keys, giving "zh_cn" or "zh_tw".
            Language.ZH_HANS -> "zh_CN".lowercase()
            Language.ZH_HANT -> "zh_TW".lowercase()
            else -> "en"
        }
    }

    // Ignored versions are stored as a comma-separated list.
    suspend fun ignoreVersion(versionName: String) {
        withContext(Dispatchers.IO) {
            val builder = StringBuilder(DataStoreUtils.getString(KEY_IGNORED_VERSIONS, ""))
            // Each call appends the name and a trailing comma, so two calls give "1.2.0,1.3.0,".
            // Names are not deduplicated.
            builder.append(versionName).append(',')
            DataStoreUtils.putString(KEY_IGNORED_VERSIONS, builder.toString())
        }
    }

    private fun isUpdateAvailable(versionName: String, respectIgnored: Boolean): Boolean {
        if (respectIgnored) {
            val ignoredVersions = DataStoreUtils.getString(KEY_IGNORED_VERSIONS)
            // Names must match exactly. The empty element left by the trailing comma never matches
            // a real name.
            if (ignoredVersions.split(",").contains(versionName)) {
                return false
            }
        }

        // Any suffix after a hyphen is dropped before comparing.
        val currentVersion = "1.1.7".substringBefore("-")
        return isVersionGreater(versionName, currentVersion)
    }

    private fun VersionInfoResponse.Version.toVersionInfo(respectIgnored: Boolean): VersionInfo {
        // A release that is not newer, or is ignored, maps to a default VersionInfo().
        if (!isUpdateAvailable(name!!, respectIgnored)) {
            return VersionInfo()
        }

        val builder = StringBuilder()
        // Description lines for the current language are joined by blank lines, so ["a", "b"]
        // becomes "a\n\nb". A missing map or language key leaves the text empty.
        description?.get(currentLanguageCode())?.let { descriptions ->
            descriptions.forEachIndexed { index, desc ->
                builder.append(desc)
                if (index < descriptions.size - 1) {
                    builder.append("\n\n")
                }
            }
        }

        return VersionInfo(name!!, force, builder.toString(), url!!)
    }

    companion object {
        const val KEY_IGNORED_VERSIONS = "key_ignored_version"
        const val PLATFORM = "Android"
    }
}
