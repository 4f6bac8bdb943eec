package main

import com.dorratec.vega.privacy.ServiceTerms
import com.dorratec.vega.privacy.PrivacyLinks
import com.dorratec.vega.util.DataStoreUtils
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The start-up flags of the app (guide shown, privacy terms agreed, Bluetooth permission asked)
 * in the DataStore, and whether the privacy policy changed since it was agreed: the md5 of the
 * policy in the terms host's md5.json against the md5 saved on agreement.
 */
@Singleton
class MainRepository @Inject constructor() {

    fun isGuideShowed(): Boolean = DataStoreUtils.getBoolean(KEY_GUIDE_SHOWED, false)

    fun markGuideShowed() = setGuideCompleted(true)

    fun setGuideCompleted(value: Boolean) = DataStoreUtils.putBoolean(KEY_GUIDE_SHOWED, value)

    fun isPrivacyAgreed(): Boolean = DataStoreUtils.getBoolean(KEY_PRIVACY_SHOWED, false)

    fun setPrivacyAgreed(value: Boolean) = DataStoreUtils.putBoolean(KEY_PRIVACY_SHOWED, value)

    fun showedPrivacyFlow(): Flow<Boolean> = DataStoreUtils.booleanFlow(KEY_PRIVACY_SHOWED)

    fun blePermissionChecked(): Flow<Boolean> = DataStoreUtils.booleanFlow(KEY_BLE_PERMISSION_CHECKED)

    fun setBlePermissionChecked(value: Boolean) = DataStoreUtils.putBoolean(KEY_BLE_PERMISSION_CHECKED, value)

    /**
     * Saves the md5 of the policy that is agreed to, when the terms host answers.
     */
    fun agreePrivacy() {
        Thread {
            runCatching { currentPrivacyMd5() }.getOrNull()?.let { DataStoreUtils.putString(KEY_PRIVACY_MD5, it) }
        }.start()
    }

    val privacyChangedFlow: Flow<Boolean> = flow {
        val agreed = DataStoreUtils.getString(KEY_PRIVACY_MD5, "")
        emit(agreed.isNotEmpty() && currentPrivacyMd5() != agreed)
    }.catch { emit(false) }.flowOn(Dispatchers.IO)

    private fun currentPrivacyMd5(): String {
        val client = OkHttpClient.Builder()
            .callTimeout(PrivacyLinks.TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()
        val body = client.newCall(Request.Builder().url(PrivacyLinks.getMd5Url()).build()).execute().use {
            it.body!!.string()
        }
        val policy = Gson().fromJson(body, ServiceTerms::class.java).privacyPolicy
        val locale = Locale.getDefault()
        val item = when {
            locale.language != "zh" -> policy.en
            locale.country == "TW" || locale.country == "HK" || locale.script == "Hant" -> policy.zhTW
            else -> policy.zhCN
        }
        return item.md5
    }

    companion object {
        const val KEY_GUIDE_SHOWED = "guide_showed"
        const val KEY_PRIVACY_SHOWED = "privacy_showed"
        const val KEY_PRIVACY_MD5 = "privacy_md5"
        const val KEY_BLE_PERMISSION_CHECKED = "ble_permission_checked"
    }
}
