/*
 * Holds the state of an fx program layout editor: the current shape (type plus x and y counts), a
 * map from zero-based point index to device number, and a selected row index. Each new shape
 * written to _layoutItem reaches applyLayoutUpdate through the mediator source, which updates both
 * count controllers and drops assignments to points past the new total. deviceItems recombines
 * configured devices, the point map and mesh device info whenever any of them emits. init seeds
 * the shape and map from the saved layout, or a default TRIANGLE shape; saveCustomLayout writes
 * everything back as one-based points.
 */
package com.dorratec.vega.controlcenter.program.layout

import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.fx.CountOption
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import com.dorratec.vega.data.fxprogram.FxProgramRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.DeviceInfoAndStatus
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.Layout
import com.dorratec.vega.data.studio.bean.LayoutType
import com.dorratec.vega.data.studio.bean.Point
import com.dorratec.vega.util.combineLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FxLayoutViewModel @Inject constructor(
    private val meshRepository: StudioMeshRepository,
    private val fxProgramRepository: FxProgramRepository,
) : ViewModel() {
    private val _layoutItem = MutableLiveData<FxLayoutShape>()
    val layoutItem = _layoutItem as LiveData<FxLayoutShape>

    /**
     * The constructor lambda calls lockControls, which sets expanded to true on both controllers.
     */
    val xCountController = CountOption {
        lockControls()
    }

    val yCountController = CountOption {
        lockControls()
    }

    private val _pointDeviceMap = MediatorLiveData<Map<Int, Int>>()
    val pointDeviceMap = _pointDeviceMap as LiveData<Map<Int, Int>>
    /**
     * Rows are rebuilt on every change to the point map, so assignments made here show up as
     * pointIndex on the matching device row.
     */
    val deviceItems: LiveData<List<FxLayoutDeviceUi>> = combineLiveData(
        fxProgramRepository.devices.asLiveData(),
        pointDeviceMap,
        meshRepository.observeDevicesInfo().asLiveData(),
    ) { configDevices, pointMap, sdkDevices ->
        filterAndMapDeviceItems(configDevices, pointMap, sdkDevices)
    }

    var selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)

    init {
        // Each controller forwards its new position as a count for its own axis, and the other
        // axis is recomputed from it.
        xCountController.positionListener = {
            syncCountsToSelection(it, false)
        }

        yCountController.positionListener = {
            syncCountsToSelection(it, true)
        }

        // As a MediatorLiveData source, this runs only while pointDeviceMap has an active
        // observer, so the map seeded below is filtered once observation starts.
        _pointDeviceMap.addSource(_layoutItem) {
            applyLayoutUpdate(it)
        }

        val program = fxProgramRepository.currentProgram()
        val currentLayout = program.layout
        if (currentLayout != null) {
            _layoutItem.value = FxLayoutShape(currentLayout)
            // Saved point numbers are one-based and map keys are zero-based; a point with num 3
            // and deviceNo 7 becomes key 2 → 7, and points without a device are skipped.
            val pointMap =
                currentLayout.points.filter { it.deviceNo != null }.associate { point ->
                    (point.num - 1) to point.deviceNo!!
                }
            _pointDeviceMap.value = pointMap
        } else {
            _layoutItem.value = FxLayoutShape(LayoutTypeItem.TRIANGLE)
        }
    }

    fun hasLayout() = fxProgramRepository.currentProgram().layout != null

    fun saveCustomLayout(coordinates: List<PointF>) {
        // init always sets a shape, so this non-null assertion holds after construction.
        val value = _layoutItem.value!!
        val newPointList = ArrayList<Point>(value.totalCount)
        // Every one of totalCount points is written; with 4 points and 2 coordinates, points 3 and
        // 4 get null x and y but keep any device assignment.
        repeat(value.totalCount) {
            val newPoint = coordinates.getOrNull(it)
            val point =
                Point(newPoint?.x, newPoint?.y, it + 1, currentPointDeviceMap()[it])
            newPointList.add(point)
        }
        val layout = com.dorratec.vega.data.studio.bean.Layout(
            layoutType = value.type.type,
            num1 = value.xCount,
            num2 = value.yCount,
            points = newPointList,
        )
        fxProgramRepository.saveLayout(layout)
    }

    // Keeps the other axis count consistent with the one that changed.
    fun syncCountsToSelection(count: Int, isYCount: Boolean) {
        val currentLayout = layoutItem.value
        // Without a current shape there is no type to sync against, so nothing changes.
        val layoutType = currentLayout?.type ?: return
        // When y changed, x is recomputed by syncCount from the x controller's current position
        // and the new y; the else branch mirrors this for x.
        if (isYCount) {
            setLayoutItem(
                type = layoutType,
                xCount = layoutType.syncCount(xCountController.positionOrZero, count, true),
                yCount = count,
            )
        } else {
            setLayoutItem(
                type = layoutType,
                xCount = count,
                yCount = layoutType.syncCount(count, yCountController.positionOrZero, false),
            )
        }
    }

    fun lockControls() {
        if (!xCountController.isExpanded) {
            xCountController.expanded.value = true
        }
        if (!yCountController.isExpanded) {
            yCountController.expanded.value = true
        }
    }

    fun unlockControls() {
        if (xCountController.isExpanded) {
            xCountController.expanded.value = false
        }
        if (yCountController.isExpanded) {
            yCountController.expanded.value = false
        }
    }

    fun setLayoutItem(type: LayoutTypeItem, xCount: Int, yCount: Int) {
        _layoutItem.value = FxLayoutShape(
            type = type,
            xCount = xCount,
            yCount = yCount,
        )
    }

    fun currentPointDeviceMap(): Map<Int, Int> = _pointDeviceMap.value ?: emptyMap()

    fun getSelectedIndexValue() = selectedIndex.value ?: -1

    /**
     * selectedIndex is read by toggleDeviceAtPoint as a position in deviceItems; choosing the
     * selected row again clears it, and -1 stays -1.
     */
    fun togglePointSelection(index: Int) {
        if (index == getSelectedIndexValue()) {
            if (index == -1) return
            selectedIndex.value = -1
        } else {
            selectedIndex.value = index
        }
    }

    fun changeLayoutType(type: LayoutTypeItem) {
        val old = layoutItem.value
        val xCount: Int
        val yCount: Int
        // If the old shape still has its type's default counts, the new type starts from its own
        // defaults; otherwise counts come from getNewCount on the old total. A null yCountRange or
        // second count gives y 0.
        if (old == null || old.type.isDefaultCount(old.xCount, old.yCount)) {
            xCount = type.xCountRange.default
            yCount = type.yCountRange?.default ?: 0
        } else {
            val newCount = type.getNewCount(old.totalCount)
            xCount = newCount.first
            yCount = newCount.second ?: 0
        }
        setLayoutItem(
            type = type,
            xCount = xCount,
            yCount = yCount,
        )
    }

    /**
     * Returns true only when a device was assigned; clearing a point or having no selected row
     * returns false.
     */
    fun toggleDeviceAtPoint(index: Int): Boolean {
        val pointMap = currentPointDeviceMap().toMutableMap()
        // 1) toggle off if already assigned
        if (pointMap.remove(index) != null) {
            _pointDeviceMap.value = pointMap
            return false
        }

        // 2) assign selected device to this point
        val selectedDeviceNo =
            deviceItems.value?.getOrNull(getSelectedIndexValue())?.deviceUi?.no ?: return false
        // A device holds at most one point: with device 5 at point 1, toggling point 3 leaves {3:
        // 5}.
        val oldKey = pointMap.keys.firstOrNull { pointMap[it] == selectedDeviceNo }
        if (oldKey != null) {
            pointMap.remove(oldKey)
        }
        pointMap[index] = selectedDeviceNo
        _pointDeviceMap.value = pointMap
        // Selection is cleared only after a successful assignment.
        selectedIndex.value = -1
        return true
    }

    fun identifyDevice(item: FxLayoutDeviceUi) {
        meshRepository.getCurrentDevice()?.identify(item.deviceUi.no)
    }

    fun getCustomPoints(): List<PointF> {
        val layout = fxProgramRepository.currentProgram().layout
        return if (layout != null && layout.layoutType == LayoutType.CUSTOM) {
            // Assumes every saved custom point has both coordinates.
            layout.points?.map { PointF(it.x!!, it.y!!) } ?: emptyList()
        } else {
            emptyList()
        }
    }

    private fun applyLayoutUpdate(shape: FxLayoutShape) {
        xCountController.updateState(shape.type.xCountRange, shape.xCount)
        yCountController.updateState(shape.type.yCountRange, shape.yCount)

        // Drop assignments to points that no longer exist in the new shape.
        val origin = currentPointDeviceMap()
        // Keys at or past the new total are dropped; with totalCount 6, {2: 4, 7: 9} becomes {2:
        // 4}.
        val filtered = origin.filterKeys { it < shape.totalCount }
        // Writes only when something was dropped, so an unchanged map is not re-emitted to
        // deviceItems.
        if (currentPointDeviceMap().size != filtered.size) {
            _pointDeviceMap.value = filtered
        }
    }
}

/**
 * Keeps mesh devices whose key appears among the configured devices, in mesh order; null inputs
 * count as empty lists.
 */
private fun filterAndMapDeviceItems(
    configDevices: List<DeviceEntity>?,
    pointDeviceMap: Map<Int, Int>?,
    sdkDevices: List<DeviceInfoAndStatus>?,
): List<FxLayoutDeviceUi> {
    val sdk = sdkDevices ?: emptyList()
    val config = configDevices ?: emptyList()
    return sdk.filter { dev -> config.any { it.key == dev.key } }
        .map { dev ->
            val deviceNoToPoint = pointDeviceMap?.map { (k, v) -> v to k }?.toMap()
            FxLayoutDeviceUi(
                deviceUi = DeviceItemUI(dev, false),
                supported = dev.config.enableFxProgram,
                pointIndex = deviceNoToPoint?.get(dev.no),
            )
        }
}
