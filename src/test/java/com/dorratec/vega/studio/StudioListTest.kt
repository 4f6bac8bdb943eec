package com.dorratec.vega.studio

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Browsing my studios (D1): after sign-in the cloud's studios are fetched, and the list screen shows the user's studios only. */
@RunWith(AppTestRunner::class)
class StudioListTest {

    @Test
    fun signedInUserSeesTheCloudStudiosInTheList() {
        val (_, screen) = StudioTests.signedInHome("13800000301") {
            val userKey = LightAccountRepository.getInstance().getUserKey()
            // saved in the cloud from another phone of the same user
            StudioCodeApi.service.uploadStudios(listOf(Studio(name = "Cloud stage", userKey = userKey, key = "cloud-1"))).execute()
            runBlocking { StudioTests.graph().studioStore.get().insert(Studio(name = "Not mine", userKey = "someone-else", key = "other-1")) }
        }
        StudioTests.idleUntil { screen.adapter.data.isNotEmpty() }
        assertEquals(listOf("Cloud stage"), screen.adapter.data.map { it.name })
    }

    @Test
    fun withNoStudioTheEmptyStateShowsItsPictureAndTip() {
        val (_, screen) = StudioTests.signedInHome("13800000302")
        StudioTests.idleUntil { screen.binding.clEmptyList.isShown }
        assertTrue(screen.binding.ivEmptyGuide.width > 0 && screen.binding.ivEmptyGuide.height > 0)
        assertTrue(screen.binding.tvEmptyTip.text.isNotBlank())
    }
}
