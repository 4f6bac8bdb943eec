/*
 * Stores the demo studio, starts MainActivity and checks that the demo is listed, that its mesh
 * comes up with exactly the demo's devices, and that its detail screen shows them all online. The
 * steps run in a set order: the list's LiveData is observed before it is waited on, the mesh is
 * awaited before navigating, and the device list is laid out by hand before its first row is
 * tapped to reach RegulateFragment.
 */
package com.dorratec.vega.studio

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.R
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The demo studio: a later start (the demo already stored) lists it, and opening it brings up its
 * virtual lights with no Bluetooth at all: they show online and a tap opens a light's control.
 */
@RunWith(AppTestRunner::class)
class DemoStudioTest {

    @Test
    fun demoStudioOpensWithItsVirtualLights() {
        val graph = StudioTests.graph()
        // The demo is stored on Dispatchers.IO before the activity is built, so the list meets it
        // as already stored, as on a later start.
        runBlocking(Dispatchers.IO) { graph.studioStore.get().updateDemo() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = ViewModelProvider(activity)[StudioListViewModel::class.java]
        // An empty forever-observer keeps the LiveData active so its value fills in while idling;
        // it is not removed in this test.
        list.studios.observeForever { }
        StudioTests.idleUntil { list.studios.value.orEmpty().any { it.isDemo } }
        // single fails the test if more than one demo studio is listed.
        val demo = list.studios.value!!.single { it.isDemo }

        graph.studioStore.get().setFlag(demo.key, false)
        val mesh = graph.studioMeshRepository.get()
        // Readiness alone could come before any device info, so both conditions are awaited before
        // the key sets are compared.
        StudioTests.idleUntil { mesh.observeStudioReady().value && mesh.observeDevicesInfo().value.isNotEmpty() }
        assertTrue(mesh.isDemoStudio)
        assertEquals(demo.devices.map { it.key }.toSet(), mesh.observeDevicesInfo().value.map { it.deviceEntity.key }.toSet())

        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(R.id.action_nav_home_to_studio_detail_fragment, bundleOf("studioKey" to demo.key))
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is StudioDetailFragment }
        StudioTests.idleUntil { mesh.isConnected }
        val detail = host.childFragmentManager.primaryNavigationFragment as StudioDetailFragment
        // Depth-first: returns the fragment itself if it is a DeviceListFragment, else the first
        // match among its nested child fragments, or null.
        fun search(fragment: androidx.fragment.app.Fragment): DeviceListFragment? = fragment as? DeviceListFragment
            ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { search(it) }
        val rows = search(detail)!!
        StudioTests.idleUntil { rows.adapter.data.size == demo.devices.size && rows.adapter.data.all { it.online } }
        // Measuring and laying out the list by hand gives it a view holder at position 0 before
        // the lookup below; without one the !! would throw.
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        rows.binding.deviceList.measure(exactly, exactly)
        rows.binding.deviceList.layout(0, 0, 2000, 2000)
        StudioTests.tap(rows.binding.deviceList.findViewHolderForAdapterPosition(0)!!.itemView)
        StudioTests.idleUntil { host.childFragmentManager.primaryNavigationFragment is RegulateFragment }
    }
}
