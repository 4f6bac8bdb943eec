/*
 * Stores a visitor-owned studio locally, signs in, and follows the merge dialog through to the
 * backend. The studio is inserted before signIn so that it already exists when the sign-in offers
 * visitor data. The test then waits for the ConfirmDialog, checks its title, clicks cancel and
 * polls the account's studio list on the backend.
 */
package com.dorratec.vega

import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.studio.StudioTests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A visitor's studio is offered for merging once the visitor signs in; keeping it (the
 * dialog's cancel) uploads it to the backend under the account.
 */
@RunWith(AppTestRunner::class)
class MergeVisitorDataTest {

    @Test
    fun signingInMergesTheVisitorsStudioIntoTheAccount() {
        val screens = AppScreens()
        runBlocking { StudioTests.graph().studioStore.get().insert(Studio(name = "Visitor stage", userKey = "visitor", key = "visitor-1")) }
        screens.signIn("guest@example.com")

        screens.idleUntil { screens.activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = screens.activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(screens.activity.getString(R.string.merge_visitor_data_title), dialog.binding.titleText.text.toString())
        screens.click(dialog.binding.cancelText)

        val userKey = LightAccountRepository.getInstance().getUserKey()
        // A null body counts as an empty list, so the poll keeps waiting while the upload is under
        // way; it only ends when the list is exactly the one visitor studio.
        val cloud = { StudioCodeApi.service.getStudioList(userKey).execute().body()?.data.orEmpty().map { it.name } }
        screens.idleUntil { cloud() == listOf("Visitor stage") }
    }
}
