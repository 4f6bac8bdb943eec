/*
 * Renames a saved preset through PresetOptionDialogUiViewModel against the app's own preset
 * manager, then reads the name back from the store. The test saves one CCT preset under its own
 * user key and looks it up to learn its generated presetId. It builds the view model from a
 * SavedStateHandle carrying that id. It then pumps the main looper until the rename callback
 * fires.
 */
package com.dorratec.vega.preset.all

import com.dorratec.vega.MainApplication
import com.dorratec.vega.VegaAppComponent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Preset options: renaming a saved preset in its option sheet stores the new name. */
@RunWith(AppTestRunner::class)
class PresetRenameTest {

    @Test
    fun renameStoresTheNewName() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        // The application graph's singletons, as VegaAppComponent wires them.
        val graph = (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        val presets = graph.presetManager.get()
        val user = "p6-rename-user"
        presets.setCurrentPresetKey(user)
        presets.savePreset(DevicePreset(user, "CCT_40%_3200K", LightMode.CCT, setOf("L1"), Capacity(lightness = 40f, cct = 3200)))
        // single() throws unless exactly one CCT preset on L1 exists for this user.
        val saved = presets.getDevicePresetsByMode(user, LightMode.CCT, listOf("L1")).first().single()

        val options = PresetOptionDialogUiViewModel(
            SavedStateHandle(mapOf("presetId" to saved.presetId, "lightMode" to LightMode.CCT)), presets
        )
        var renamed = false
        options.renamePreset("Warm key light") { renamed = true }
        // Up to 200 passes of idling plus 10 ms sleep, about 2 s at most; once renamed is true the
        // remaining passes do nothing.
        repeat(200) { if (!renamed) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(true, renamed)
        // Checks the stored preset itself, not just that the callback ran.
        assertEquals("Warm key light", presets.observeSetting(false, saved.presetId).first().name)
    }
}
