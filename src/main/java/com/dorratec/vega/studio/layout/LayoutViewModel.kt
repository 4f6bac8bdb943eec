/*
 * Backs the studio layout grid screen by turning the stored studio and the mesh's online device
 * keys into LayoutDeviceUi rows, each tagged with its grid cell and cached parameter values. Three
 * sources feed the mediator items (studio emissions, online-key emissions and the capacity cache),
 * and each one leads to rebuildItems. Placement edits (add, remove, clear, converting a legacy
 * sheet) build a new EffectGroup and hand it to updateStudioLayout without touching items, so rows
 * change only after the studio source emits. Selecting a device pushes its values to the regulate
 * repository, and deselecting writes the edited values back into the capacity cache.
 */
package com.dorratec.vega.studio.layout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Layout
import com.dorratec.vega.data.studio.bean.LayoutType
import com.dorratec.vega.data.studio.bean.Point
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.DataStoreUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import app.regulate.RegulateRepository

@HiltViewModel
class LayoutViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val studioRepository: StudioStore,
    private val meshRepository: StudioMeshRepository
) :
    ViewModel() {

    /**
     * Returns the last built list, or an empty list before the first rebuild.
     */
    fun getItemList(): List<LayoutDeviceUi> {
        return items.value.orEmpty()
    }

    /**
     * Falls back to 5 when the distinct LiveData holds no value yet, for example while it has no
     * active observer; getColumnCount works the same way.
     */
    fun getRowCount(): Int {
        return rowCountLiveData.value ?: 5
    }

    fun getStudio(): Studio? {
        return studioLiveData.value
    }

    fun getColumnCount(): Int {
        return columnCountLiveData.value ?: 5
    }

    /**
     * -1 means no cell is selected; cell indices are 0-based.
     */
    fun getSelectedCell(): Int {
        return mutableSelectedCell.value ?: -1
    }

    /**
     * -1 means no device is selected; otherwise this is an index into getItemList().
     */
    fun getSelectedItemIndex(): Int {
        return mutableSelectedItemIndex.value ?: -1
    }

    val guideVisible = MutableLiveData(false)
    /**
     * Device parameters keyed by device key; each update posts a whole new map, which re-runs
     * rebuildItems through the mediator source.
     */
    private val capacityMap = MutableLiveData<Map<String, Capacity>>()

    private fun getCapacityValues(): Map<String, Capacity> {
        return capacityMap.value ?: mapOf()
    }

    /**
     * The device being adjusted: set by selectItem, edited by updateSelectedCapacity and cleared
     * when selectItem receives null.
     */
    var selectedItem: LayoutDeviceUi? = null
        private set

    val studioLiveData = studioRepository.observeStudio().asLiveData()


    /**
     * distinctUntilChanged means setting the same count again sends no new notification.
     */
    private val mutableRowCount = MutableLiveData(5)
    private val mutableColumnCount = MutableLiveData(5)
    val rowCountLiveData = mutableRowCount.distinctUntilChanged()
    val columnCountLiveData = mutableColumnCount.distinctUntilChanged()


    private val mutableItems = MediatorLiveData<List<LayoutDeviceUi>>()
    val items: LiveData<List<LayoutDeviceUi>> = mutableItems
    /**
     * Keys the mesh reports online; the list is replaced in full on each emission and read by
     * rebuildItems and fetchCapacities.
     */
    private val selectedKeys: MutableList<String> = mutableListOf()
    val mutableSelectedCell = MutableLiveData(-1)
    val mutableSelectedItemIndex = MutableLiveData(-1)

    /** Two-way with the grid's drag state (layout_control binding): true while a placed device is dragged, which shows the delete area. */
    @JvmField
    val isGridDragging = MutableLiveData(false)

    /**
     * A missing DataStore key reads as true, so each guide shows until setGuideFinish stores
     * false.
     */
    companion object {
        const val GUIDE_ADD_KEY = "LAYOUT_CONTROL_GUIDE_ADD"
        const val GUIDE_DROP_KEY = "LAYOUT_CONTROL_GUIDE_DROP"
    }

    init {
        // Only the last branch rebuilds at once. With no layouts of either kind a default 5x5
        // sheet is written, and with only legacy layouts the first sheet is converted; both rely
        // on a later studio emission to rebuild.
        mutableItems.addSource(studioLiveData) {
            if (it != null) {
                if (it.layouts.isEmpty() && it.layouts2.isEmpty()) {
                    applySheetLayout()
                } else {
                    if (it.layouts2.isEmpty()) {
                        layoutSheet(it.layouts[0])
                    } else {
                        val layout2 = it.layouts2[0]
                        // The first layouts2 group must carry a layout; num1 becomes the column
                        // count and num2, when set, the row count.
                        val layout = layout2.layout!!
                        mutableColumnCount.value = layout.num1
                        layout.num2?.let { row -> mutableRowCount.value = row }
                        rebuildItems()
                    }
                }
            }

        }
        // Each online-key change rebuilds immediately with the new online flags, then reads
        // parameters for keys that are not cached.
        mutableItems.addSource(meshRepository.observeOnlineKeys().asLiveData()) {
            selectedKeys.clear()
            selectedKeys.addAll(it)
            rebuildItems()
            fetchCapacities()
        }

        mutableItems.addSource(capacityMap) { rebuildItems() }
    }

    /**
     * A single thread, and runBlocking holds it, so capacity fetches run one after another and do
     * not overlap.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // Reads enable / CCT / GM for selected devices whose capacity is not cached yet.
    private fun fetchCapacities() {
        viewModelScope.launch(dispatcher) {
            // Cached keys are skipped; with online keys [a, b] and a already cached, only b is
            // read.
            val keys = selectedKeys.toList().filter { key ->
                !getCapacityValues().contains(key)
            }
            if (keys.isNotEmpty()) {
                val capacityList = mutableMapOf<String, Capacity>()
                // Blocks until every device's reads finish, so the merge below sees all results;
                // keys with no matching studio device are skipped.
                runBlocking {
                    keys.forEach {
                        val device = studioLiveData.value?.devices?.find { d -> d.key == it } ?: return@forEach
                        launch {
                            AppLogger.log("[${device.alias}]开始更新参数值")

                            // The three reads run concurrently; any read disabled in the device
                            // config stays null.
                            val enable = if (device.config.enableSwitch) async {
                                deviceManagerRepository.getEnable(device)
                            } else null

                            val cct = if (device.config.enableCct) async {
                                deviceManagerRepository.getCct(device)
                            } else null

                            val gm = if (device.config.enableGm) async {
                                deviceManagerRepository.getGm(device)
                            } else null
                            val capacityEnable :Boolean? = enable?.await()
                            val capacityCct : Int? = cct?.await()
                            val capacityGm : Int? = gm?.await()

                            val capacity = device.capacity
                            AppLogger.log("[${device.alias}]获取参数结果 enable=$capacityEnable cct=$capacityCct gm=$capacityGm")

                            // Overwrites the device's Capacity fields, so a disabled read stores
                            // null for that field.
                            capacity.cct = capacityCct
                            capacity.gm = capacityGm
                            capacity.enable = capacityEnable
                            capacityList[it] = capacity
                        }
                    }
                }
                AppLogger.log("获取参数结束。。。。")
                // Cached entries go in first and new results after, so a re-read key replaces its
                // old entry; postValue is used because this runs off the main thread.
                val map = mutableMapOf<String, Capacity>()
                map.putAll(getCapacityValues())
                map.putAll(capacityList)
                capacityMap.postValue(map)
            }

        }
    }

    /**
     * Defaults read selectedItem at call time, so omitted arguments keep the current values. A
     * null enable, lightness or gm becomes true, 20f or 0, while cct may stay null. Only
     * selectedItem changes; items and the cache stay as they are until selectItem(null).
     */
    fun updateSelectedCapacity(
        enable: Boolean? = selectedItem?.enable,
        lightness: Float? = selectedItem?.lightness,
        cct: Int? = selectedItem?.cct,
        gm: Int? = selectedItem?.gm
    ) {
        selectedItem?.run {
            this.enable = enable ?: true
            this.lightness = lightness ?: 20.0f
            this.cct = cct
            this.gm = gm ?: 0
        }
    }


    /**
     * A point with num n puts its device in 0-based cell n-1, so num 8 gives cell 7, and an
     * unplaced device gets -1. Without a cached capacity the row uses enable true, lightness 20f
     * and the config's lower CCT and GM bounds. meshConnected is true on every row once any key is
     * online. The result is published with setValue, so this must run on the main thread.
     */
    fun rebuildItems() {
        val studioValue = studioLiveData.value ?: return
        val layout: Layout? = studioValue.layouts2.firstOrNull()?.layout
        val items = studioValue.devices.map { device ->
            val cell = layout?.points?.find { it.deviceNo == device.no }?.num?.minus(1)
                ?: -1
            val capacity = getCapacityValues()[device.key]
            LayoutDeviceUi(
                device.key,
                device.no,
                device.alias,
                online = selectedKeys.contains(device.key),
                meshConnected = selectedKeys.isNotEmpty(),
                enable = capacity?.enable ?: true,
                lightness = capacity?.lightness ?:20.0f,
                cct = capacity?.cct ?: device.config.content.cct?.std?.lower,
                gm = capacity?.gm ?: device.config.content.gm?.lower ?: 0,
                enableSearch = device.config.enableSearch,
                layoutPosition = cell
            )
        }
        mutableItems.value = items
    }

    /**
     * Builds a group with no points; the column count goes first in Layout, matching init's
     * reading of num1 as columns.
     */
    fun applySheetLayout(rowCount: Int = 5, columnCount: Int = 5) {
        val sheet = EffectGroup(
            layout = Layout(
                LayoutType.SHEET,
                columnCount,
                rowCount
            )
        )
        updateStudioLayout(sheet)
    }

    fun setRowCount(count: Int) {
        mutableRowCount.value = count
    }

    fun setColumnCount(count: Int) {
        mutableColumnCount.value = count
    }

    // Converts a sheet layout into a point layout, cells numbered row by row.
    private fun layoutSheet(sheet: Sheet) {
        val studioValue = getStudio() ?: return
        val devices = studioValue.devices
        val cacheMap = devices.associateBy({ it.key }, { it.no })
        // Cells are 1-based: row 2, column 3 in a 5-column sheet gives num (2-1)*5+3 = 8. Cells
        // whose device key is not in the studio are dropped.
        val points = sheet.cells.map { cell ->
            val no = cacheMap[cell.deviceKey]
            if (no != null) {
                Point(num = (cell.row - 1) * sheet.columnCount + cell.column, deviceNo = no)
            } else null
        }.filterNotNull()
        val layout = Layout(LayoutType.SHEET, sheet.columnCount, sheet.rowCount, points)
        updateStudioLayout(EffectGroup(layout = layout))
    }

    /**
     * Removes every point with that device number from the first layouts2 group and leaves the
     * grid size unchanged.
     */
    fun removePointForDevice(no: Int) {
        val studio = getStudio() ?: return
        val layouts2 = studio.layouts2
        if (layouts2 == null) {
            return
        }
        val effectGroup = layouts2[0]
        val layout = effectGroup.layout
        if (layout == null) {
            return
        }
        val points = layout.points.toMutableList()
        points.removeIf { point ->
            point.deviceNo == no
        }
        updateStudioLayout(effectGroup.updateLayout(layout.copy(points = points)))
    }

    /**
     * Returns false unless both a cell and a device are selected. The point stores cell+1 so
     * rebuildItems maps it back to the same cell, and existing points for that device or cell are
     * kept. Both selections reset to -1 after the write.
     */
    fun addDeviceToLayout(): Boolean {
        val selectedCell = getSelectedCell()
        val selectedItemIndex = getSelectedItemIndex()
        if (selectedCell == -1 || selectedItemIndex == -1) {
            return false
        }
        val studioValue = getStudio() ?: return true
        val effectGroup = studioValue.layouts2?.get(0) ?: return true
        val layout = effectGroup.layout ?: return false
        val newPoint = Point(num = selectedCell + 1, deviceNo = getItemList()[selectedItemIndex].no)
        val points = layout.points.toMutableList()
        points.add(newPoint)
        updateStudioLayout(effectGroup.updateLayout(layout.copy(points = points)))
        mutableSelectedCell.value = -1
        mutableSelectedItemIndex.value = -1
        return true
    }

    /**
     * Keeps the grid size and empties only the points.
     */
    fun clearLayoutPoints() {
        val studioValue = getStudio() ?: return
        val effectGroup = studioValue.layouts2?.get(0) ?: return
        val layout = effectGroup.layout ?: return
        updateStudioLayout(effectGroup.updateLayout(layout.copy(points = emptyList())))
    }

    /**
     * Runs updateLayouts with the single group on the IO dispatcher; nothing happens while no
     * studio has been emitted.
     */
    private fun updateStudioLayout(layout: EffectGroup) {
        studioLiveData.value?.run {
            viewModelScope.launch(Dispatchers.IO) {
                val studio = updateLayouts(listOf(layout))
                studioRepository.deleteStudio(studio)
            }
        }
    }

    /**
     * For null, the edited values of the deselected device go into its cached entry if one exists,
     * and a copied map is posted so the rebuilt row keeps them. Regulation resets even when
     * nothing was selected. A non-null item becomes selectedItem before the device lookup, so it
     * stays selected even if no studio device matches.
     */
    fun selectItem(item: LayoutDeviceUi?) {
        if (item == null) {
            val capacityMap = mutableMapOf<String, Capacity>()
            capacityMap.putAll(getCapacityValues())
            selectedItem?.let { selected ->
                capacityMap[selected.key]?.run {
                    cct = selected.cct
                    gm = selected.gm
                    enable = selected.enable
                    lightness = selected.lightness
                    capacityMap[selected.key] = this
                    this@LayoutViewModel.capacityMap.postValue(capacityMap)
                }
                selectedItem = null
            }
            resetRegulate()
            return
        }
        this.selectedItem = item
        val device = studioLiveData.value?.devices?.find { it.key == item.key } ?: return
        regulateRepository.deviceEntity = device
        regulateRepository.applyToDevices(device, enable = item.enable, lightness = item.lightness, cct = item.cct, gm = item.gm)
    }


    /**
     * Stores false under the guide's key, so the matching shouldShow method returns false from
     * then on.
     */
    fun setGuideFinish(isAdd: Boolean) {
        viewModelScope.launch {
            val key = if (isAdd) GUIDE_ADD_KEY else GUIDE_DROP_KEY
            DataStoreUtils.putBoolean(key, false)
        }
    }

    fun shouldShowAddGuide(): Boolean {
        return DataStoreUtils.getBoolean(GUIDE_ADD_KEY, true)
    }

    fun shouldShowDropGuide(): Boolean {
        return DataStoreUtils.getBoolean(GUIDE_DROP_KEY, true)
    }

    private fun resetRegulate() {
        regulateRepository.reset()
    }

    /**
     * Does nothing when the mesh has no current device.
     */
    fun sendDeviceValue(no: Int) {
        meshRepository.getCurrentDevice()?.identify(no)
    }

}
