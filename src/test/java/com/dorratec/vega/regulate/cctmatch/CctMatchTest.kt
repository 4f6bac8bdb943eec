package com.dorratec.vega.regulate.cctmatch

import android.Manifest
import android.content.pm.PackageManager
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A camera measurement's colour temperature goes to the light; pick locks it (once the camera,
 * taken back, is asked for and granted), then the offset bar shifts the light from it, kept
 * inside the light's range. (Frames need a camera: the measurement is handed in as
 * CctMatchFragment.applyColor hands it.)
 */
@RunWith(AppTestRunner::class)
class CctMatchTest {

    @Test
    fun lockedMeasurementIsShiftedOnTheLight() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.CAMERA)
        regulate.tap(regulate.host.binding.menuList, regulate.host.viewModel.menuTabs.indexOf(MenuTab.MENU_CCT_PAIR))
        val page = regulate.page<CctMatchFragment>()
        assertEquals(RegulateMode.CCT_PAIR, regulate.host.viewModel.regulateRepository.regulateModeState.value)
        val viewModel = regulate.viewModel<CctMatchViewModel>()
        viewModel.setCct(4300)
        idleUntil { regulate.light.cct == 4300 }

        val app = shadowOf(regulate.studio.app)
        app.denyPermissions(Manifest.permission.CAMERA) // taken back in the settings: pick asks for it, and the grant locks
        regulate.click(page.binding.pickText)
        val activity = page.requireActivity()
        fun asked() = shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.CAMERA in it.requestedPermissions }
        idleUntil { asked() != null }
        app.grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked()!!.requestCode, asked()!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { viewModel.isLocked.value }
        assertTrue(!page.isCaptureEnabled)
        viewModel.onCctChanged(200f, fromUser = true)
        idleUntil { regulate.light.cct == 4500 }
        viewModel.onCctChanged(viewModel.cctRange.last.toFloat(), fromUser = true)
        idleUntil { regulate.light.cct == viewModel.cctRange.last }
        assertEquals(viewModel.cctRange.last, viewModel.buildCapacity().cct)
    }
}
