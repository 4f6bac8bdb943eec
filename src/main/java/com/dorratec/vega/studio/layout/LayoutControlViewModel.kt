/*
 * Backs a studio layout screen by turning the repository's studio stream into LiveData, building a
 * list of LayoutItem rows from the studio's devices, the first group's layout points and
 * per-device Capacity overrides, and writing layout changes back through StudioRepository. The
 * item list is rebuilt from currentStudio() whenever the studio, the mesh CCT/GM support flow or
 * the capacities map changes. Selecting a device hands it to RegulateRepository for adjustment.
 * Deselecting writes the previous item's values into capacities, which in turn triggers a rebuild.
 * selectedKeys is a plain list that is read only when items are rebuilt.
 */
package com.dorratec.vega.studio.layout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import bg.i0_2
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.MeshRepository
import com.dorratec.vega.data.studio.StudioRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Layout
import com.dorratec.vega.data.studio.bean.LayoutType
import com.dorratec.vega.data.studio.bean.Point
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.server.DelayedObserver
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.regulate.RegulateRepository

class LayoutControlViewModel(
    private val regulateRepository: RegulateRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val studioRepository: StudioRepository,
    private val meshRepository: MeshRepository,
) : ViewModel() {

    val studio = studioRepository.studio.asLiveData()
    private val lightnessInput = MutableLiveData(5)
    /**
     * Emits only on actual changes; getLightness2 falls back to 5, the same as the initial input,
     * while this derived LiveData holds no value.
     */
    val lightness: LiveData<Int> = lightnessInput.distinctUntilChanged()
    private val cctInput = MutableLiveData(5)
    val cct: LiveData<Int> = cctInput.distinctUntilChanged()

    private val itemsLive = MediatorLiveData<List<LayoutItem>>()
    val itemsSource = itemsLive
    val selectedKeys = mutableListOf<String>()

    /**
     * Both start at -1, the same value buildItems uses for a device without a layout point.
     */
    val selectedNo = MutableLiveData<Int>(-1)
    val selectedIndex = MutableLiveData<Int>(-1)

    val loading = MutableLiveData<Boolean>(false)
    private val capacities = MutableLiveData<Map<String, Capacity>>()
    private val singleDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var selectedItem: LayoutItem? = null

    fun getLightness2() = lightness.value ?: 5
    fun getCct2() = cct.value ?: 5
    fun currentStudio() = studio.value
    fun getCapacities(): Map<String, Capacity> = capacities.value ?: emptyMap()

    /**
     * Does nothing without a loaded studio; the repository lambda ignores the current group and
     * replaces it with the given one, inside a coroutine launched with the i0_2.b context.
     */
    fun updateGroup(group: EffectGroup) {
        val studio = currentStudio() ?: return
        viewModelScope.launch(i0_2.b) {
            studioRepository.updateEffectGroup(studio.id) { group }
        }
    }

    /** Removes all points from the layout of the first group. */
    fun clearLayoutPoints() {
        currentStudio()?.apply {
            val group = layouts2?.getOrNull(0) ?: return
            if (group.layout == null) return
            val points = emptyList<Point>()
            val layout = group.layout.copy(points = points)
            updateGroup(group.updateLayout(layout))
        }
    }

    /**
     * The type argument is stored as the layout's sheet value and strip as its strip; the new
     * EffectGroup is built from this layout alone and replaces the existing group through
     * updateGroup.
     */
    fun setSheetLayout(type: Int, strip: Int) {
        val l = Layout(type = LayoutType.SHEET, strip = strip, sheet = type)
        val group = EffectGroup(layout = l)
        updateGroup(group)
    }

    fun selectDevice(item: LayoutItem?) {
        regulateRepository.apply {
            // 清除前一设备
            if (item == null) {
                // The old item's cct, gm, enable and lightness are written back only when
                // capacities still has an entry for its key; posting the map copy then reaches the
                // capacities observer in init and rebuilds the items.
                getCapacities().toMutableMap().also { capacities ->
                    this@LayoutControlViewModel.selectedItem?.let { old ->
                        capacities[old.key]?.apply {
                            cct = old.cct
                            gm = old.gm
                            enable = old.enable
                            lightness = old.lightness
                            capacities[old.key] = this
                            this@LayoutControlViewModel.capacities.postValue(capacities)
                        }
                    }
                }
                this@LayoutControlViewModel.selectedItem = null
                entity = null
                deviceRegulator = null
                paramGroup = null
                changeMode(RegulateMode.NONE)

                lightnessLiveData.relieve(null)
                cctLiveData.relieve(null)
            } else {
                // The item becomes selected even if no studio device matches its key, and in that
                // case the repository's entity and parameters are left unchanged.
                this@LayoutControlViewModel.selectedItem = item
                val device = currentStudio()?.devices?.find {
                    item.key == it.key
                }
                if (device != null) {
                    entity = device
                    selectParams(
                        device,
                        item.enable,
                        item.lightness,
                        item.cct,
                        item.gm
                    )
                }
            }
        }
    }

    init {
        // All three sources rebuild from currentStudio() and the capacities map rather than from
        // the value handed to the observer.
        itemsSource.b(
            studio,
            DelayedObserver(15) { studio: Studio ->
                buildItems()
            })

        itemsSource.b(
            meshRepository.supportedCctGmAtomic.asLiveData(),
            DelayedObserver(15) { v: Any? ->
                buildItems()
            })

        itemsSource.b(
            capacities,
            DelayedObserver(15) { v: Map<String, Capacity> ->
                buildItems()
            })
    }

    /**
     * Each argument defaults to the selected item's current value, so updateSelection(lightness =
     * 50f) changes only lightness; null arguments fall back to enable true, lightness 20f and gm
     * 0, while cct stays nullable.
     */
    private fun updateSelection(
        enable: Boolean? = selectedItem?.enable,
        lightness: Float? = selectedItem?.lightness,
        cct: Int? = selectedItem?.cct,
        gm: Int? = selectedItem?.gm
    ) {
        selectedItem?.apply {
            this.enable = enable ?: true
            this.lightness = lightness ?: 20f
            this.cct = cct
            this.gm = gm ?: 0
        }
    }

    private fun buildItems() {
        val studio = currentStudio() ?: return
        val layout = studio.layouts2.getOrNull(0)?.layout
        val models = studio.devices.map { entity ->
            val point = layout?.points?.find {
                it.deviceNo == entity.no
            }
            // Point numbers are 1-based: a point with num 3 gives index 2, and a device with no
            // point in the first layout gets -1.
            val index = point?.num?.minus(1) ?: -1
            // A stored Capacity overrides the device config; without one, cct comes from the
            // config's std lower bound and may be null, and gm comes from the config's lower bound
            // or 0.
            val capacity = getCapacities()[entity.key]
            LayoutItem(
                entity.key,
                entity.no,
                entity.alias,
                enable = capacity?.enable ?: true,
                lightness = capacity?.lightness ?: 20f,
                cct = capacity?.cct
                    ?: entity.config.content.cct?.std?.lower,
                gm = capacity?.gm
                    ?: entity.config.content.gm?.lower ?: 0,
                isActive = selectedKeys.contains(entity.key),
                multiable = selectedKeys.isNotEmpty(),
                supportSearch = entity.config.enableSearch,
                index = index
            )
        }
        // setValue, unlike postValue, must be called on the main thread.
        itemsLive.setValue(models)
    }
}
