/*
 * Disables the Bluetooth adapter, opens home and taps the first studio twice. The first tap must
 * request scan and connect together, and a refusal must show the permission rationale, whose
 * cancel button opens the app's details settings. With both permissions granted, a second tap must
 * show the Bluetooth-disabled tip.
 */
package com.dorratec.vega.home

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.provider.Settings
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runtime permissions as the studio list asks for them: opening a studio needs the nearby
 * devices permission; refused, a rationale offers the app's settings; granted with Bluetooth off,
 * a tip says so.
 */
@RunWith(AppTestRunner::class)
class StudioPermissionTest {

    @Test
    fun openingAStudioAsksForBluetoothAndExplainsWhatIsMissing() {
        val app = RuntimeEnvironment.getApplication()
        // Bluetooth is off from the start, so once the permissions are granted the only thing left
        // missing is Bluetooth itself.
        app.getSystemService(BluetoothManager::class.java)!!.adapter.disable()
        val (activity, _) = MeHost.open(R.id.startFragment)
        val list = MeHost.child<StudioListFragment>(MeHost.shown<HomeFragment>(activity))
        MeHost.idleUntil("a studio listed") { list.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        fun tapStudio() = MeHost.tap(list.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView)
        // Finds the newest ConfirmDialog under the list and waits until its view exists, so its
        // binding can be read.
        fun dialog() = MeHost.child<ConfirmDialog>(list).also { d -> MeHost.idleUntil { d.view != null } }

        tapStudio()
        MeHost.idleUntil("permission asked") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
        // The refusal is delivered by hand, one PERMISSION_DENIED for each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val rationale = dialog()
        assertEquals(activity.getString(R.string.bluetooth_permission_title), rationale.binding.titleText.text.toString())
        MeHost.tap(rationale.binding.cancelText)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        tapStudio()
        // The rationale may still be among the list's children, so the wait is for a different
        // ConfirmDialog that has a view.
        MeHost.idleUntil { list.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().any { it.view != null && it !== rationale } }
        val tip = list.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().last()
        assertEquals(activity.getString(R.string.bluetooth_disabled_tip), tip.binding.titleText.text.toString())
    }
}
