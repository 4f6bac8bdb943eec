package com.dorratec.vega.studio

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Back from offline with nothing left to upload: the account's studios are not merged but taken
 * from the backend, so a studio the backend no longer holds leaves the phone too.
 */
@RunWith(AppTestRunner::class)
class MergeOfflineDataTest {

    @Test
    fun backFromOfflineTakesTheBackendsStudios() {
        val screens = AppScreens()
        screens.signIn("roaming@example.com")
        val userKey = LightAccountRepository.getInstance().getUserKey()
        val store = StudioTests.graph().studioStore.get()
        val cloud = { StudioCodeApi.service.getStudioList(userKey).execute().body()?.data.orEmpty().map { it.name } }
        runBlocking { store.insert(Studio(name = "Phone stage", userKey = userKey)) }
        screens.idleUntil { cloud() == listOf("Phone stage") }
        StudioCodeApi.service.uploadStudios(emptyList()).execute() // deleted from another phone

        // offline for eight days: the time-out dialog's first choice leaves the offline state
        DataStoreUtils.setLong("account_offline_expire", System.currentTimeMillis() - 86_400_000L)
        LightAccountRepository.getInstance().markOffline()
        screens.idleUntil { screens.activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        screens.click(screens.activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        screens.idleUntil { runBlocking { store.findStudios(userKey).first() }.isEmpty() }
    }
}
