package com.dorratec.vega.preset.all

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.regulate.RegulateRepository
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.preset.PresetModule
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.prime.DefaultPrimeRepository
import com.dorratec.vega.data.studio.StudioModule
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.util.DataStoreUtils
import di.LinkClientModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Preset options (G7): renaming a saved preset in its option sheet stores the new name. */
@RunWith(AppTestRunner::class)
class PresetRenameTest {

    @Test
    fun renameStoresTheNewName() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        val db = AppDatabase.getInstance(app)
        // The application graph's singletons, wired as VegaAppComponent wires them (demo light client).
        val studio = StudioModule()
        val client = LinkClientModule().provideDemoLinkClient(app)
        val deviceRepository = studio.provideDeviceRepository(client, client)
        val studioStore = studio.provideStudioRepository(
            studio.provideStudioDataSource(db.getStudioDao()), studio.provideDemoStudioDataSource(), LightAccountRepository.getInstance()
        )
        val mesh = studio.provideStudioMeshRepository(studio.provideDeviceDiscoverRepository(client, client), deviceRepository, studioStore)
        val usePresetRepository = UsePresetRepository()
        val regulate = RegulateRepository(usePresetRepository, studio.provideDeviceManagerRepository(studioStore, mesh), deviceRepository)
        val module = PresetModule()
        val presets = module.providePresetManager(
            app, module.providePresetStore(db.getDevicePresetDao(), db.getScenePresetDao()), regulate, usePresetRepository, DefaultPrimeRepository()
        )
        val user = "p6-rename-user"
        presets.setCurrentPresetKey(user)
        presets.savePreset(DevicePreset(user, "CCT_40%_3200K", LightMode.CCT, setOf("L1"), Capacity(lightness = 40f, cct = 3200)))
        val saved = presets.getDevicePresetsByMode(user, LightMode.CCT, listOf("L1")).first().single()

        val options = PresetOptionDialogUiViewModel(
            SavedStateHandle(mapOf("presetId" to saved.presetId, "lightMode" to LightMode.CCT)), presets
        )
        var renamed = false
        options.renamePreset("Warm key light") { renamed = true }
        repeat(200) { if (!renamed) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(true, renamed)
        assertEquals("Warm key light", presets.observeSetting(false, saved.presetId).first().name)
    }
}
