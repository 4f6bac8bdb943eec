package com.dorratec.vega.studio.device

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.R
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.group.AddGroupDeviceFragment
import com.dorratec.vega.studio.group.AddGroupDeviceViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device-side jobs' common start: a studio that holds the first stand-in light in range (added as
 * the add screen adds it), opened from Home's action in MainActivity, connected by its loading dialog.
 */
class OpenStudio {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val graph = app.generatedComponent() as VegaAppComponent.SingletonComponentImpl
    val mesh = graph.studioMeshRepository.get()
    val store = graph.studioStore.get()
    val studio = Studio(name = "Stage B", userKey = LightAccountRepository.getInstance().getUserKey())
    lateinit var navController: NavController
    lateinit var host: NavHostFragment
    lateinit var detail: StudioDetailFragment

    /** Opens the studio, holding the first [lights] lights in range unless [light] is false. */
    fun open(light: Boolean = true, lights: Int = 1): OpenStudio {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        graph.linkClient.get().close() // as MainApplication.onCreate does past the start gate
        runBlocking { store.insert(studio) }
        store.setFlag(studio.key, false)
        idleUntil { mesh.observeStudioReady().value }
        if (light) {
            val adding = AddDeviceViewModel(mesh)
            adding.scanDevice()
            idleUntil { adding.deviceList.value.orEmpty().size >= lights }
            adding.registerDevices(adding.deviceList.value!!.map { it.device }.take(lights))
            idleUntil { adding.connectState.value?.state?.isFinish() == true }
            // the mesh lists the new lights only once the store's update reaches it; opened before, the
            // loading dialog finds no device and closes without connecting
            idleUntil { mesh.observeDevicesInfo().value.size >= lights }
            mesh.clearCaches() // the add screen's scan ends
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        navController = host.navController
        navController.navigate(R.id.action_nav_home_to_studio_detail_fragment, bundleOf("studioKey" to studio.key))
        idleUntil { (mesh.isConnected || !light) && host.childFragmentManager.primaryNavigationFragment is StudioDetailFragment }
        detail = host.childFragmentManager.primaryNavigationFragment as StudioDetailFragment
        return this
    }

    /** The device list's row of the studio's (first) light, once the studio's lights show online. */
    fun lightRow(): View {
        val list = find(DeviceListFragment::class.java)
        idleUntil { list.adapter.data.isNotEmpty() && list.adapter.data.all { it.online } }
        return list.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** A group named [name] with the studio's last light, or its first [lights] lights, made as the user makes it (new-group name, then the add-group screen). */
    fun newGroup(name: String, lights: Int = 1): GroupEntity {
        val add = addGroupScreen(name)
        if (lights == 1) MeHost.touch(MeHost.scrollToEnd(add.binding.deviceList)) // the last light's row, by finger
        else idleUntil { add.binding.deviceList.childCount >= lights }.also { repeat(lights) { MeHost.touch(add.binding.deviceList.getChildAt(it)) } } // the first lights' rows, by finger
        MeHost.touch(add.binding.addButton)
        idleUntil { store.observeStudio().value!!.groups.any { it.name == name } }
        return store.observeStudio().value!!.groups.single { it.name == name }
    }

    /** The add-group screen, opened by naming a new group [name] in the studio screen, once it lists the studio's lights. */
    fun addGroupScreen(name: String): AddGroupDeviceFragment {
        lightRow()
        val main = find(DeviceMainFragment::class.java)
        main.binding.deviceMainHandler!!.showInputDialog()
        idleUntil { main.childFragmentManager.fragments.any { it is InputDialog } }
        val input = main.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText(name)
        input.binding.tvOk.performClick()

        val add = shown(AddGroupDeviceFragment::class.java)
        val selection = ViewModelProvider(add)[AddGroupDeviceViewModel::class.java]
        idleUntil { selection.deviceItems.isNotEmpty() && add.binding.deviceList.childCount > 0 }
        return add
    }

    /** The screen of class T once the studio's navigation shows it. */
    fun <T : Fragment> shown(type: Class<T>): T {
        idleUntil { type.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        return type.cast(host.childFragmentManager.primaryNavigationFragment)!!
    }

    /** The fragment of class T shown somewhere under the studio screen. */
    fun <T : Fragment> find(type: Class<T>): T {
        fun search(fragment: Fragment): Fragment? = fragment.takeIf { type.isInstance(it) }
            ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { search(it) }
        return type.cast(search(detail))!!
    }

    companion object {
        fun idleUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(condition())
        }
    }
}
