/*
 * Runs against the online backend with a signed-in user and opens the cloud page by its route. It
 * watches the page's PrimeCloudViewModel and re-reads the backend's usage through the prime
 * manager instead of trusting the screen. The order matters: usage must first show, then the sync
 * switch must turn the scene flag to 0. Finally, manage, select, clear and confirm must end in the
 * success toast with zero scene space.
 */
package com.dorratec.vega.me.cloud

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.prime.PrimeCloudViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The cloud space page shows the space the user's studios take, switches the studios' cloud
 * sync off, and clears the studios chosen in edit mode from the cloud.
 */
@RunWith(AppTestRunner::class)
class CloudSpaceTest {

    @Test
    fun switchesSyncAndClearsTheStudios() {
        MeHost.online()
        MeHost.signIn("13900000721")
        // Uploading one studio before the page opens gives it nonzero scene space to show and
        // later to clear.
        StudioCodeApi.service.uploadStudios(listOf(Studio(name = "Cloud"))).execute()
        val prime = MeHost.graph.primeManager.get()
        val (activity, _) = MeHost.open("me/cloud")
        val screen = MeHost.shown<CloudServiceFragment>(activity)
        val model = ViewModelProvider(screen)[PrimeCloudViewModel::class.java]
        // A null usage status counts as 0, so the wait goes on until the view model reports space
        // in use.
        MeHost.idleUntil("usage shown") { (model.useStatus.value?.sceneSpace ?: 0f) > 0f }

        MeHost.tap(screen.binding.sceneLayout.switchImage)
        MeHost.idleUntil("sync off") { MeHost.await { prime.fetchCloudUseStatus() }!!.scene == 0 }

        MeHost.tap(screen.binding.manageText)
        MeHost.tap(screen.binding.sceneLayout.selectedImage)
        // The clear only applies to studios selected in manage mode, so the two taps above must
        // come first.
        MeHost.tap(screen.binding.clearSpaceText)
        MeHost.tap(MeHost.child<ConfirmDialog>(screen).binding.okText)
        MeHost.idleUntil { MeHost.lastToast() == activity.getString(AppResources.StringIds.clearCloudSuccess) }
        assertEquals(0f, MeHost.await { prime.fetchCloudUseStatus() }!!.sceneSpace)
    }
}
