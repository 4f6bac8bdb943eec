package com.dorratec.vega.me

import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import java.io.File
import com.dorratec.accountcore.data.database.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The Me tab shows the signed-in user's name and the size of the app's cache; clearing the
 * cache, confirmed, deletes it. Its Prime+ card opens the Prime+ page at a finger's tap.
 */
@RunWith(AppTestRunner::class)
class MeOverviewTest {

    @Test
    fun showsTheNameAndClearsTheCache() {
        val screens = AppScreens()
        screens.signIn("me.tab@example.com")
        val named = UserInfo().apply { nickname = "Lin" }
        screens.call<UserInfo> { AccountRepository.getInstance().updateUserInfo(named, it) }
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
