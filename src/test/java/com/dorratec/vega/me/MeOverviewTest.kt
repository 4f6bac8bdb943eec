package com.dorratec.vega.me

import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The Me tab shows the signed-in user's name as the backend holds it and the size of the app's cache; clearing the
 * cache, confirmed, deletes it. Its Prime+ card opens the Prime+ page at a finger's tap.
 */
@RunWith(AppTestRunner::class)
class MeOverviewTest {

    @Test
    fun showsTheNameAndClearsTheCache() {
        val screens = AppScreens()
        screens.signIn("me.tab@example.com")
        // the nickname is changed elsewhere: the backend holds it, the app is not told
        val named = FormBody.Builder().add("token", AccountRepository.getInstance().userToken).add("nickname", "Lin").build()
        OkHttpClient().newCall(Request.Builder().url(screens.server.baseUrl() + "profile/update").post(named).build()).execute().close()
        val cached = File(screens.activity.cacheDir, "image/avatar.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }

        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.idleUntil { me.binding.tvMeProfileName.text == "Lin" }
        screens.idleUntil { me.binding.tvCacheSize.text.toString() != "0 B" }

        screens.click(me.binding.cvCleanCache)
        screens.click(me.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        screens.idleUntil { !cached.exists() }
        assertEquals("0 B", me.binding.tvCacheSize.text.toString())

        MeHost.touch(me.binding.clVipStatus)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.primeFragment }
    }
}
