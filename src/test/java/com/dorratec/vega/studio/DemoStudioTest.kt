package com.dorratec.vega.studio

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The demo studio (D9): a first start lists it, and opening it brings up its virtual lights with no Bluetooth at all. */
@RunWith(AppTestRunner::class)
class DemoStudioTest {

    @Test
    fun demoStudioOpensWithItsVirtualLights() {
        val graph = StudioTests.graph()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = ViewModelProvider(activity)[StudioListViewModel::class.java]
        list.studios.observeForever { }
        StudioTests.idleUntil { list.studios.value.orEmpty().any { it.isDemo } }
        val demo = list.studios.value!!.single { it.isDemo }

        graph.studioStore.get().setFlag(demo.key, false)
        val mesh = graph.studioMeshRepository.get()
        StudioTests.idleUntil { mesh.observeStudioReady().value && mesh.observeDevicesInfo().value.isNotEmpty() }
        assertTrue(mesh.isDemoStudio)
        assertEquals(demo.devices.map { it.key }.toSet(), mesh.observeDevicesInfo().value.map { it.deviceEntity.key }.toSet())
    }
}
