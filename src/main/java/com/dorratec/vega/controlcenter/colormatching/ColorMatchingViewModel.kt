/*
 * Keeps the state of a colour-matching screen and applies it to studio lights. A CCT palette and
 * an HSI palette each yield a list of device points, and the distribute functions hand these
 * points out to a shown list of single devices and groups, either in order or at random. Devices
 * and groups arrive from collectors started in init, while usePreset rebuilds everything from a
 * DeployColor and currentDeployColor exports the same shape back. Points are changed in place on
 * the devices, so code that edits them reassigns devices to itself to push the list out again
 * through colorMatchingDevices. When the studio reports no devices, reset restores the defaults
 * and clears the repository.
 */
package com.dorratec.vega.controlcenter.colormatching

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cct.widget.CctPalettePoints
import colormatch.ColorMatchDevice
import colormatch.ColorMatchGroup
import colormatch.ColorMatchingRepository
import colormatch.IColorMatchingDevice
import colormatch.toColorMatchDevice
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.Hsi
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.extension.collectInViewModel
import widget.hsi.HSIPalettePoints
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import app.palette.CctDevicePoint
import app.palette.CctDefaults
import app.palette.CctPalettePoint
import app.palette.DevicePoint
import app.palette.HsiDevicePoint
import app.palette.HsiPalettePoint
import app.palette.PaletteFactory
import palette.cctColorSchemes
import palette.hsiColorSchemes
import app.palette.toCctDevicePoint
import app.palette.toCctDevicePoints
import app.palette.toHsiDevicePoint
import app.palette.toHsiDevicePoints

/**
 * Hilt injects the four repositories; the view model reads devices and groups from them, sends
 * light commands through deviceManagerRepository and registers itself as the preset handler in
 * init.
 */
@HiltViewModel
class ColorMatchingViewModel @Inject constructor(
    private val colorMatchingRepository: ColorMatchingRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val studioMeshRepository: StudioMeshRepository,
    private val usePresetRepository: UsePresetRepository,
) : ViewModel() {

    var assignPair: IColorMatchingDevice? = null

    /**
     * Studio设备状态
     */
    val studioDeviceState: Flow<Boolean> =
        studioMeshRepository.observeDevicesInfo().map { it.isNotEmpty() }.distinctUntilChanged()

    /**
     * Only an explicit true counts as CCT support. While no one subscribes, or before the first
     * device list arrives, the value stays false.
     */
    val cctSupported: StateFlow<Boolean> = deviceManagerRepository.devicesFlow
        .map { entities -> entities.any { it.toColorMatchDevice().config.enableCct == true } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Also fed into cctPalettePoints and updateCctPalettePoints as the palette's gmActive flag.
     */
    val gmSupported: StateFlow<Boolean> = deviceManagerRepository.devicesFlow
        .map { entities -> entities.any { it.toColorMatchDevice().config.enableGm } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val hsiSupported: StateFlow<Boolean> = deviceManagerRepository.devicesFlow
        .map { entities -> entities.any { it.toColorMatchDevice().config.enableHsi } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // 1 = CCT, 2 = HSI
    private val _colorMode = MutableStateFlow(1)
    val colorMode: StateFlow<Int> = _colorMode

    /**
     * No replay and a one-slot buffer, so tryEmit in updateAssignMode does not suspend. The
     * Boolean tells assignModeEvent observers whether points should be redistributed; usePreset
     * sends false.
     */
    private val _assignMode = MutableSharedFlow<Pair<Int, Boolean>>(0, 1)
    val assignModeEvent: SharedFlow<Pair<Int, Boolean>> = _assignMode

    /**
     * Started eagerly so the mode keeps tracking emissions while no screen collects.
     * currentAssignMode, and through it distribute and currentDeployColor, read this value; it
     * stays 0 until the first emission.
     */
    val assignMode: StateFlow<Int> = assignModeEvent.map { it.first }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _isLinked = MutableStateFlow(true)
    val isLinked: StateFlow<Boolean> = _isLinked

    private val _isLocked = MutableStateFlow(false)
    val isLocked: StateFlow<Boolean> = _isLocked

    /**
     * Seeded with a palette built from the first CCT scheme; the device points below are derived
     * from this same instance.
     */
    private val _cctPalettePoints = MutableStateFlow(PaletteFactory.createPalette(cctColorSchemes[0]))
    /**
     * apply sets gmActive on the palette object itself and emits that same instance. The initial
     * value is a separate palette built from the same scheme.
     */
    val cctPalettePoints: StateFlow<CctPalettePoints> =
        combine(_cctPalettePoints, gmSupported) { points, gmEnabled ->
            points.apply { gmActive = gmEnabled }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PaletteFactory.createPalette(cctColorSchemes[0])
        )

    /**
     * From here on this list changes only through updateCctDevicePoints. Replacing the palette
     * does not rebuild it.
     */
    private val _cctDevicePoints = MutableStateFlow(_cctPalettePoints.value.points.toCctDevicePoints())
    val cctDevicePoints: StateFlow<List<CctDevicePoint>> = _cctDevicePoints

    /**
     * -1 means nothing is selected; clearSelection restores it.
     */
    private val _selectedCctIndex = MutableStateFlow(-1)
    val selectedCctIndex: StateFlow<Int> = _selectedCctIndex

    /**
     * getOrNull yields null both for -1 and for an index past the end of the point list.
     */
    val selectedCctPoint: StateFlow<CctDevicePoint?> =
        combine(cctDevicePoints, selectedCctIndex) { points, index -> points.getOrNull(index) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * mapNotNull skips nulls, so after deselecting, the last selected lightness stays in place
     * instead of dropping back to 20.
     */
    val selectedCctLightness: StateFlow<Float> = selectedCctPoint.mapNotNull { it?.lightness }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 20.0f)

    /**
     * Falls back to 1600 whenever no point is selected.
     */
    val selectedCct: StateFlow<Int> = selectedCctPoint.map { it?.cct ?: 1600 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 1600)

    /**
     * Reads the private palette flow, so the scheme follows updateCctPalettePoints without waiting
     * for the gmSupported combination.
     */
    val cctColorScheme: StateFlow<ColorScheme> = _cctPalettePoints.map { it.scheme }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), cctColorSchemes[0])

    var cctAdjustState: Pair<Boolean, Int> = Pair(true, 0)

    private val _hsiPalettePoints = MutableStateFlow(PaletteFactory.createHsiPalette(hsiColorSchemes[0]))
    val hsiPalettePoints: StateFlow<HSIPalettePoints> = _hsiPalettePoints

    /**
     * Seeded from the first HSI scheme's palette; afterwards it is replaced only through
     * updateHsiDevicePoints.
     */
    private val _hsiDevicePoints = MutableStateFlow(hsiPalettePoints.value.points.toHsiDevicePoints())
    val hsiDevicePoints: StateFlow<List<HsiDevicePoint>> = _hsiDevicePoints

    private val _selectedHsiIndex = MutableStateFlow(-1)
    val selectedHsiIndex: StateFlow<Int> = _selectedHsiIndex

    val selectedHsiPoint: StateFlow<HsiDevicePoint?> =
        combine(hsiDevicePoints, selectedHsiIndex) { points, index -> points.getOrNull(index) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * As with CCT, null selections are dropped, so the last lightness is kept.
     */
    val selectedHsiLightness: StateFlow<Float> = selectedHsiPoint.mapNotNull { it?.lightness }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 20.0f)

    val selectedHue: StateFlow<Int?> = selectedHsiPoint.map { it?.hue }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val selectedSat: StateFlow<Float?> = selectedHsiPoint.map { it?.saturation }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val hsiColorScheme: StateFlow<ColorScheme> = hsiPalettePoints.map { it.scheme }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), hsiColorSchemes[0])

    /**
     * Hue and saturation are turned into a colour at full value, the alpha byte is masked off, and
     * the rest is printed as six uppercase hex digits. For example, hue 0 with saturation 1 gives
     * FF0000. With no selection the result is FFFFFF.
     */
    val selectedHsiColor: StateFlow<String> = selectedHsiPoint.map { point ->
        if (point == null) {
            "FFFFFF"
        } else {
            String.format(
                "%06X",
                0xFFFFFF and Color.HSVToColor(floatArrayOf(point.hue.toFloat(), point.saturation, 1f))
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "FFFFFF")

    var hsiAdjustState: Pair<Boolean, Float> = Pair(true, 0.0f)

    val meshKeys: StateFlow<List<String>> = studioMeshRepository.observeOnlineKeys()

    /**
     * Every assignment emits the list, even reassigning the same list. reassign, persist and
     * usePreset rely on this to publish points that were changed in place.
     */
    var devices: List<IColorMatchingDevice> = emptyList()
        set(value) {
            _colorMatchingDevices.tryEmit(value)
            field = value
        }

    /**
     * Replay of one gives late collectors the latest list. Nothing is replayed before the first
     * assignment to devices.
     */
    private val _colorMatchingDevices = MutableSharedFlow<List<IColorMatchingDevice>>(1, 1)
    val colorMatchingDevices: SharedFlow<List<IColorMatchingDevice>> = _colorMatchingDevices

    val hasColorMatchingDevices: StateFlow<Boolean> = colorMatchingDevices.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _selectedDevices = MutableStateFlow<List<IColorMatchingDevice>>(emptyList())
    val selectedDevices: StateFlow<List<IColorMatchingDevice>> = _selectedDevices

    private val _tabIndex = MutableStateFlow(0)
    val tabIndex: StateFlow<Int> = _tabIndex

    private val _editMode = MutableStateFlow(false)
    val editMode: StateFlow<Boolean> = _editMode

    /**
     * Replay of one: a new collector also receives the last device passed to openManage, which may
     * be null.
     */
    private val _openManageFlow = MutableSharedFlow<IColorMatchingDevice?>(1)
    val openManageFlow: SharedFlow<IColorMatchingDevice?> = _openManageFlow

    /**
     * The first element says whether the dialog shows; the second is the list it offers.
     */
    private val _deviceDialogState =
        MutableStateFlow<Pair<Boolean, List<ColorMatchDevice>>>(Pair(false, emptyList()))
    val deviceDialogState: StateFlow<Pair<Boolean, List<ColorMatchDevice>>> = _deviceDialogState

    /**
     * usePreset resets the scroll position of the preset's colour mode to (0, 0).
     */
    var cctScrollPosition: MutableStateFlow<Pair<Int, Int>> = MutableStateFlow(Pair(0, 0))

    var hsiScrollPosition: MutableStateFlow<Pair<Int, Int>> = MutableStateFlow(Pair(0, 0))

    /**
     * Snapshot of assignMode read by distribute; 0 is in order with offset, 1 from the start, 2
     * random.
     */
    val currentAssignMode: Int
        get() = assignMode.value

    /** Progress of a colour execution run: how many devices are done, and whether the run ended. */
    @JvmField
    val currentDeviceIndex = MutableStateFlow(0)

    /**
     * Written by setBusy.
     */
    @JvmField
    val isPerformFinished = MutableStateFlow(false)

    /**
     * Collectors run in viewModelScope for the view model's lifetime, and the preset callback
     * stays registered until onCleared.
     */
    init {
        // A non-empty emission that holds at least one entry not yet shown is appended behind the
        // current entries. Emissions that add nothing are ignored.
        colorMatchingRepository.devicesFlow.collectInViewModel(this) { it ->
            val current = devices
            if (it.isNotEmpty() && !current.containsAll(it)) {
                AppLogger.log("\u914d\u8272\u6a21\u5f0f-\u65b0\u6dfb\u52a0\u8bbe\u5907 %s", "${it.size} $it")
                val list = ArrayList<IColorMatchingDevice>()
                list.addAll(current)
                // Points are handed out before the list is published, and the offset continues the
                // order after existing entries. For example, with 3 shown entries, 4 CCT points
                // and assign mode 0, two new devices take positions 3 and 4, which are points 3
                // and 0.
                distribute(it, offset = current.size)
                list.addAll(it)
                devices = list
                // Called only after devices has been replaced with the grown list.
                colorMatchingRepository.resetFlows()
            }
        }
        // A null group, or one already equal to a shown entry, is skipped. A new group gets its
        // points with the shown count as offset, just like new devices.
        colorMatchingRepository.groupFlow.collectInViewModel(this) { group ->
            val current = devices
            if (group != null && !current.contains(group)) {
                AppLogger.log("\u914d\u8272\u6a21\u5f0f-\u65b0\u6dfb\u52a0\u7fa4\u7ec4 %s", group.toString())
                val list = ArrayList<IColorMatchingDevice>()
                list.addAll(current)
                distribute(listOf(group), offset = current.size)
                list.add(group)
                devices = list
                colorMatchingRepository.resetFlows()
            }
        }
        // On every studio list change, the shown list is merged with the studio entities and the
        // selection is rebuilt against them.
        deviceManagerRepository.devicesFlow.collectInViewModel(this) { studioDevices ->
            AppLogger.log(
                "\u914d\u8272\u6a21\u5f0f-\u5f53\u524d\u7247\u573a\u8bbe\u5907\u5217\u8868\u53d8\u5316: " +
                    "${studioDevices.size} ${studioDevices.map { it.key + " " + it.alias }}"
            )
            devices = colorMatchingRepository.mergeDevices(studioDevices, devices)
            colorMatchingRepository.refreshDevices(studioDevices)
            // Keep non-empty groups, drop empty ones, and rebind single devices to the current studio entities
            updateSelectedDevices(selectedDevices.value.mapNotNull { device ->
                if (device.isGroup && (device as ColorMatchGroup).devices.isNotEmpty()) {
                    device
                } else if (!device.isGroup) {
                    // A single device stays selected only while the studio still holds its key.
                    // The new instance built from the entity takes over the old CCT and HSI
                    // points, so the assignment survives the rebind.
                    val entity = studioDevices.firstOrNull { it.key == device.key }
                    if (entity != null) {
                        val rebound = entity.toColorMatchDevice()
                        rebound.cctPoint = device.cctPoint
                        rebound.hsiPoint = device.hsiPoint
                        rebound
                    } else {
                        null
                    }
                } else {
                    null
                }
            })
        }
        // The repository calls this with a preset; the selection is cleared after the preset is
        // applied, and true is returned. onCleared sets the callback back to null so the
        // repository no longer reaches this view model.
        usePresetRepository.onMultipleColor = {
            usePreset(it)
            clearSelectedDevices()
            true
        }
        // Only false values pass, and the source is already deduplicated, so reset runs once each
        // time the studio goes from having devices to none. It also runs on a first emission that
        // is empty.
        studioDeviceState.filterNot { it }.collectInViewModel(this) { reset() }
    }

    fun updateSelectedCctIndex(index: Int) {
        _selectedCctIndex.value = index
    }

    /**
     * Exports the current mode, scheme, assign mode, palette blocks and per-device assignments as
     * a DeployColor; usePreset reads the same shape back.
     */
    fun currentDeployColor(): DeployColor {
        val mode = colorMode.value
        val scheme = (if (mode == 1) cctColorScheme else hsiColorScheme).value
        // The case numbers 1 to 6 must match the mapping in usePreset, which turns unknown numbers
        // into COMPLEMENTARY.
        val case = when (scheme) {
            ColorScheme.MONOCHROME -> 1
            ColorScheme.BINARY_COMPLEMENTARY -> 2
            ColorScheme.TERNARY_COMPLEMENTARY -> 3
            ColorScheme.COMPLEMENTARY -> 4
            ColorScheme.CONTRAST -> 5
            ColorScheme.ANALOGOUS -> 6
        }
        val assign = currentAssignMode
        val points: List<DevicePoint> = (if (mode == 1) cctDevicePoints else hsiDevicePoints).value
        // One block per device point of the current mode, in list order, so each device's point
        // index refers to a block position. CCT blocks carry cct and gm, HSI blocks carry an Hsi.
        val blocks = points.map { point ->
            if (point is CctDevicePoint) {
                Block(mode, point.lightness, null, point.cct, point.gm)
            } else {
                point as HsiDevicePoint
                Block(mode, point.lightness, Hsi(point.hue, point.saturation), null, null)
            }
        }
        // Each entry records the index of its assigned point, or null when no point is assigned
        // for this mode.
        val deviceList = devices.map { device ->
            val point: DevicePoint? = if (mode == 1) device.cctPoint else device.hsiPoint
            val index = point?.index
            // Only points whose hasModifiedCct() is true produce a fixed block. It uses the
            // overridden CCT and GM even in HSI mode, and the block is still tagged with the
            // current mode.
            val fixedPoint = if (point?.hasModifiedCct() == true) point else null
            val fixedBlock = if (fixedPoint != null) {
                Block(mode, fixedPoint.lightness, null, fixedPoint.modifiedCct, fixedPoint.modifiedGm)
            } else {
                null
            }
            if (device.isGroup) {
                val group = device as ColorMatchGroup
                // Groups are written as type 0 with all member keys, single devices as type 1 with
                // their one key.
                Device(group.name, group.devices.map { it.key }, 0, index, fixedBlock)
            } else {
                val single = device as ColorMatchDevice
                Device(single.name, listOf(single.key), 1, index, fixedBlock)
            }
        }
        return DeployColor(mode, case, assign, blocks = blocks, devices = deviceList)
    }

    fun updateLinked(linked: Boolean) {
        _isLinked.value = linked
    }

    fun updateCctPalettePoints(points: CctPalettePoints) {
        // GM activity follows device support before the palette is published, so callers need not
        // set it.
        points.gmActive = gmSupported.value
        _cctPalettePoints.value = points
    }

    /**
     * The point is copied so devices never share an instance with the point list or with each
     * other. The range check is given the new point because the device's cctPoint still holds the
     * old one at that moment.
     */
    fun applyCctPoint(iDevice: IColorMatchingDevice, point: CctDevicePoint) {
        AppLogger.log("\u914d\u8272\u6a21\u5f0f-\u8bbe\u7f6e\u8272\u6e29\u8272\u70b9 " + iDevice.displayName + " " + point)
        val copy = point.copy()
        copy.isNeedModified = isOutOfRange(iDevice, 1, point)
        iDevice.cctPoint = copy
    }

    fun updateCctDevicePoints(points: List<CctDevicePoint>) {
        _cctDevicePoints.value = points
    }

    fun updateDeviceDialogState(show: Boolean, list: List<ColorMatchDevice>) {
        _deviceDialogState.value = Pair(show, list)
    }

    fun updateSelectedDevices(list: List<IColorMatchingDevice>) {
        _selectedDevices.value = list
    }

    fun updateTabIndex(index: Int) {
        _tabIndex.value = index
    }

    fun updateLocked(locked: Boolean) {
        _isLocked.value = locked
    }

    fun updateSelectedHsiIndex(index: Int) {
        _selectedHsiIndex.value = index
    }

    fun updateHsiPalettePoints(points: HSIPalettePoints) {
        _hsiPalettePoints.value = points
    }

    fun applyHsiPoint(iDevice: IColorMatchingDevice, point: HsiDevicePoint) {
        AppLogger.log("\u914d\u8272\u6a21\u5f0f-\u8bbe\u7f6e\u8272\u5f69\u8272\u70b9 " + iDevice.displayName + " " + point)
        val copy = point.copy()
        // The HSI check does not read a point, so it can run before the copy is stored.
        copy.isNeedModified = isOutOfRange(iDevice, 2)
        iDevice.hsiPoint = copy
    }

    fun updateHsiDevicePoints(points: List<HsiDevicePoint>) {
        _hsiDevicePoints.value = points
    }

    fun updateColorMode(mode: Int) {
        _colorMode.value = mode
    }

    fun openManage(device: IColorMatchingDevice?) {
        _openManageFlow.tryEmit(device)
    }

    fun updateEditMode(editing: Boolean) {
        _editMode.value = editing
    }

    /**
     * Writes palette changes into the points already assigned to devices, matched by each point's
     * index. Devices without a point use -1 and are skipped, as are indexes past the palette's
     * end.
     */
    fun syncCctPalettePoints(palettePoints: List<CctPalettePoint>) {
        for (device in devices) {
            val index = device.cctPoint?.index ?: -1
            val palettePoint = palettePoints.getOrNull(index)
            if (palettePoint != null) {
                val newPoint = palettePoint.toCctDevicePoint(index)
                val point = device.cctPoint
                if (point != null) {
                    // Ranges are always copied, but manual overrides are cleared and the range
                    // flag recomputed only when CCT or GM actually moved. For example, a point at
                    // 5600/0 receiving 5600/0 keeps its override.
                    val changed = !(point.cct == newPoint.cct && point.gm == newPoint.gm)
                    point.cct = newPoint.cct
                    point.gm = newPoint.gm
                    point.cctRange = newPoint.cctRange
                    point.gmRange = newPoint.gmRange
                    if (changed) {
                        point.modifiedCct = null
                        point.modifiedGm = null
                        point.isNeedModified = isOutOfRange(device, 1, point)
                    }
                }
            }
        }
    }

    /**
     * Same matching by point index as the CCT sync, applied to hue and saturation.
     */
    fun syncHsiPalettePoints(palettePoints: List<HsiPalettePoint>) {
        for (device in devices) {
            val index = device.hsiPoint?.index ?: -1
            val palettePoint = palettePoints.getOrNull(index)
            if (palettePoint != null) {
                val newPoint = palettePoint.toHsiDevicePoint(index)
                val point = device.hsiPoint
                if (point != null) {
                    AppLogger.log("old=${point.hue},${point.saturation}  new=${palettePoint.hue},${palettePoint.saturation}")
                    val changed = point.hue != newPoint.hue || point.saturation != newPoint.saturation
                    point.hue = newPoint.hue
                    point.saturation = newPoint.saturation
                    point.saturationRange = newPoint.saturationRange
                    // A hue or saturation change drops the CCT override held on the HSI point. The
                    // range flag is recomputed every time, changed or not.
                    if (changed) {
                        point.modifiedCct = null
                        point.modifiedGm = null
                    }
                    point.isNeedModified = isOutOfRange(device, 2)
                }
            }
        }
    }

    /**
     * Only groups are searched; a key that matches no group does nothing. The overrides on both
     * points are cleared and their flags recomputed.
     */
    fun resetGroupFixed(key: String) {
        val group = devices.filter { it.isGroup }.firstOrNull { it.key == key }
        if (group != null) {
            val cctPoint = group.cctPoint
            if (cctPoint != null) {
                cctPoint.modifiedCct = null
                cctPoint.modifiedGm = null
                cctPoint.isNeedModified = isOutOfRange(group, 1)
            }
            val hsiPoint = group.hsiPoint
            if (hsiPoint != null) {
                hsiPoint.modifiedCct = null
                hsiPoint.modifiedGm = null
                hsiPoint.isNeedModified = isOutOfRange(group, 2)
            }
        }
    }

    fun usePreset(deployColor: DeployColor): Boolean {
        // A valid block index gives a point from that palette block, with the device's fixed
        // values as overrides. Without one, a fixed block alone gives a point with index -1 whose
        // override equals its own CCT and GM. With neither, the result is null. A CCT block
        // without cct throws at !!.
        fun cctPointOf(device: Device, deployColor: DeployColor): CctDevicePoint? {
            // A null index or one outside the blocks falls through to the fixed case; with 3
            // blocks, index 3 counts as invalid.
            if (device.block != null && device.block >= 0 && device.block < deployColor.blocks.size) {
                val index: Int = device.block
                val block = deployColor.blocks[index]
                val point = CctDevicePoint(index, block.lightness, block.cct!!, block.gm)
                point.modifiedCct = device.fixed?.cct
                point.modifiedGm = device.fixed?.gm
                return point
            }
            val fixed = device.fixed
            if (fixed != null) {
                val point = CctDevicePoint(-1, fixed.lightness, fixed.cct!!, fixed.gm)
                point.modifiedCct = point.cct
                point.modifiedGm = point.gm
                return point
            }
            return null
        }

        // Mirrors cctPointOf for HSI. A fixed-only point takes hue and saturation from fixed.hsi
        // and its overrides from fixed.cct and fixed.gm.
        fun hsiPointOf(device: Device, deployColor: DeployColor): HsiDevicePoint? {
            if (device.block != null && device.block >= 0 && device.block < deployColor.blocks.size) {
                val index: Int = device.block
                val block = deployColor.blocks[index]
                val point = HsiDevicePoint(index, block.lightness, block.hsi!!.hue, block.hsi.sat)
                point.modifiedCct = device.fixed?.cct
                point.modifiedGm = device.fixed?.gm
                return point
            }
            val fixed = device.fixed
            if (fixed != null) {
                val point = HsiDevicePoint(-1, fixed.lightness, fixed.hsi!!.hue, fixed.hsi.sat)
                point.modifiedCct = fixed.cct
                point.modifiedGm = fixed.gm
                return point
            }
            return null
        }

        // Recomputes the range flag for each point the device holds.
        fun refreshOutOfRange(device: IColorMatchingDevice) {
            val cctPoint = device.cctPoint
            if (cctPoint != null) {
                cctPoint.isNeedModified = isOutOfRange(device, 1)
            }
            val hsiPoint = device.hsiPoint
            if (hsiPoint != null) {
                hsiPoint.isNeedModified = isOutOfRange(device, 2)
            }
        }

        AppLogger.log("\u914d\u8272\u6a21\u5f0f-\u4f7f\u7528\u9884\u8bbe null")
        if (deployColor.mode == 1) {
            cctScrollPosition.value = Pair(0, 0)
        } else {
            hsiScrollPosition.value = Pair(0, 0)
        }
        updateColorMode(deployColor.mode)
        // false is sent so assignModeEvent observers do not redistribute over the points the
        // preset supplies.
        updateAssignMode(deployColor.assign, false)
        val list = ArrayList<IColorMatchingDevice>()
        for (device in deployColor.devices) {
            var result: IColorMatchingDevice? = null
            // Member keys the studio no longer knows are skipped, and a group with no members
            // found is dropped.
            if (device.isGroup) {
                val members = ArrayList<ColorMatchDevice>()
                for (key in device.key) {
                    val member = deviceManagerRepository.findDeviceByKey(key)?.toColorMatchDevice()
                    if (member != null) {
                        members.add(member)
                    }
                }
                if (members.isNotEmpty()) {
                    val group = ColorMatchGroup(name = device.name, devices = members)
                    if (deployColor.mode == 1) {
                        group.cctPoint = cctPointOf(device, deployColor)
                    } else {
                        group.hsiPoint = hsiPointOf(device, deployColor)
                    }
                    result = group
                }
            } else {
                // getOrNull(0) passes null when the key list is empty; only a device found in the
                // studio is kept.
                val entity = deviceManagerRepository.findDeviceByKey(device.key.getOrNull(0))
                if (entity != null) {
                    val single = entity.toColorMatchDevice()
                    result = single
                    if (deployColor.mode == 1) {
                        single.cctPoint = cctPointOf(device, deployColor)
                    } else {
                        single.hsiPoint = hsiPointOf(device, deployColor)
                    }
                }
            }
            if (result != null) {
                list.add(result)
            }
        }
        // The preset's groups replace the stored ones and the device lists are emptied before
        // refilling, so nothing from the previous state survives.
        colorMatchingRepository.setGroups(list.filterIsInstance<ColorMatchGroup>())
        colorMatchingRepository.setDevices(emptyList())
        colorMatchingRepository.setDisplayedDevices(emptyList())
        // Range flags are recomputed against the studio configs just loaded.
        for (device in list) {
            refreshOutOfRange(device)
            if (device.isGroup) {
                val group = device as ColorMatchGroup
                colorMatchingRepository.setDisplayedDevices(group.devices)
            }
        }
        // Groups are flattened into their members so the repository receives single devices only.
        val allDevices = list.flatMap {
            if (it.isGroup) (it as ColorMatchGroup).devices else listOf(it as ColorMatchDevice)
        }
        // Devices without a point for the other color mode get one assigned
        if (deployColor.mode == 1) {
            // Only entries still lacking a point for the other mode get one, following the current
            // assign mode with offset 0.
            distribute(list.filter { it.hsiPoint == null }, 2)
        } else {
            distribute(list.filter { it.cctPoint == null }, 1)
        }
        colorMatchingRepository.setDevices(allDevices)
        colorMatchingRepository.setDisplayedDevices(allDevices)
        val linked = isLinked.value
        val locked = isLocked.value
        // Inverse of the case mapping in currentDeployColor; any other number becomes
        // COMPLEMENTARY.
        val scheme = when (deployColor.case) {
            1 -> ColorScheme.MONOCHROME
            2 -> ColorScheme.BINARY_COMPLEMENTARY
            3 -> ColorScheme.TERNARY_COMPLEMENTARY
            4 -> ColorScheme.COMPLEMENTARY
            5 -> ColorScheme.CONTRAST
            6 -> ColorScheme.ANALOGOUS
            else -> ColorScheme.COMPLEMENTARY
        }
        if (deployColor.mode == 1) {
            // Device points are rebuilt from the blocks in order, so each block's position becomes
            // its point index.
            val points = deployColor.blocks.mapIndexed { index, block ->
                CctDevicePoint(index, block.lightness, block.cct!!, block.gm)
            }
            val palette = PaletteFactory.createPalette(scheme)
            // The new palette keeps the current linked and locked toggles. For HSI the same two
            // flags drive hue and brightness.
            palette.setCctActive(linked)
            palette.setGmCoupled(locked)
            // A block without gm gets the default GM, and the third argument records whether GM
            // was given at all.
            palette.setPoints(points.map { point ->
                CctPalettePoint(
                    point.cct,
                    point.gm ?: CctDefaults.DEFAULT_GM,
                    point.gm != null,
                    point.cctRange,
                    point.gmRange
                )
            })
            // Points are set before the palette, which gets gmActive from updateCctPalettePoints.
            updateCctDevicePoints(points)
            updateCctPalettePoints(palette)
        } else {
            val points = deployColor.blocks.mapIndexed { index, block ->
                HsiDevicePoint(index, block.lightness, block.hsi!!.hue, block.hsi.sat)
            }
            val palette = PaletteFactory.createHsiPalette(scheme)
            palette.setHueEnabled(linked)
            palette.setBrightnessEnabled(locked)
            palette.setPoints(points.map { point ->
                HsiPalettePoint(point.hue, point.saturation, point.saturationRange)
            })
            updateHsiDevicePoints(points)
            updateHsiPalettePoints(palette)
        }
        // Assigned last, so the single emission carries every point set above.
        devices = list
        return true
    }

    // Assign mode 0: in order with offset, 1: in order from the start, 2: random
    fun distribute(list: List<IColorMatchingDevice>, colorMode: Int? = null, offset: Int = 0) {
        when (currentAssignMode) {
            0 -> assignInOrder(list, colorMode, offset)
            1 -> assignFromStart(list, colorMode)
            2 -> assignRandomly(list, colorMode)
        }
    }

    /**
     * The device at position i takes point i modulo the point count; for example, with 3 points
     * the fourth device gets point 0. An empty point list makes the modulo throw
     * ArithmeticException.
     */
    fun assignFromStart(list: List<IColorMatchingDevice>, colorMode: Int? = null) {
        list.forEachIndexed { index, device ->
            if (colorMode == null) {
                val cctPoints = cctDevicePoints.value
                applyCctPoint(device, cctPoints[index % cctPoints.size])
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[index % hsiPoints.size])
            } else if (colorMode == 1) {
                val cctPoints = cctDevicePoints.value
                applyCctPoint(device, cctPoints[index % cctPoints.size])
            } else if (colorMode == 2) {
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[index % hsiPoints.size])
            }
        }
    }

    /**
     * Only the list is copied; the group objects are shared, so the rename also shows in devices
     * at once. A key that matches no group makes the cast throw.
     */
    fun renameGroup(group: ColorMatchGroup, newName: String): List<IColorMatchingDevice> {
        val list = ArrayList<IColorMatchingDevice>()
        list.addAll(devices)
        val found = list.firstOrNull { it.isGroup && it.key == group.key }
        (found as ColorMatchGroup).name = newName
        return list
    }

    fun reassignFromStart() {
        // Points change in place, but devices is not reassigned here, unlike reassign.
        assignFromStart(devices)
    }

    /**
     * Like assignFromStart, but counting starts at offset. For example, offset 5 with 4 points
     * gives the first device point 1.
     */
    fun assignInOrder(list: List<IColorMatchingDevice>, colorMode: Int? = null, offset: Int = 0) {
        list.forEachIndexed { index, device ->
            if (colorMode == null) {
                val cctPoints = cctDevicePoints.value
                val position = index + offset
                applyCctPoint(device, cctPoints[position % cctPoints.size])
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[position % hsiPoints.size])
            } else if (colorMode == 1) {
                val cctPoints = cctDevicePoints.value
                applyCctPoint(device, cctPoints[(index + offset) % cctPoints.size])
            } else if (colorMode == 2) {
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[(index + offset) % hsiPoints.size])
            }
        }
    }

    /**
     * Clears the repository's lists and releases the preset callback.
     */
    public override fun onCleared() {
        colorMatchingRepository.clearAll()
        usePresetRepository.onMultipleColor = null
    }

    fun isStudioConnected(): Boolean {
        return studioMeshRepository.isConnected
    }

    fun reassignRandomly() {
        assignRandomly(devices)
    }

    /** A device is in the studio while the studio's device list still holds its key. */
    fun isDeviceInStudio(device: ColorMatchDevice): Boolean {
        return deviceManagerRepository.findDeviceByKey(device.key) != null
    }

    fun isStudioReady(): Boolean {
        // Returns the ready flag's current value without waiting.
        return studioMeshRepository.observeStudioReady().value
    }

    /**
     * Each device draws its point independently, so several devices can end up with the same
     * point. An empty point list makes random throw.
     */
    fun assignRandomly(list: List<IColorMatchingDevice>, colorMode: Int? = null) {
        for (device in list) {
            if (colorMode == null) {
                val cctPoints = cctDevicePoints.value
                applyCctPoint(device, cctPoints[cctPoints.indices.random(Random)])
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[hsiPoints.indices.random(Random)])
            } else if (colorMode == 1) {
                val cctPoints = cctDevicePoints.value
                applyCctPoint(device, cctPoints[cctPoints.indices.random(Random)])
            } else if (colorMode == 2) {
                val hsiPoints = hsiDevicePoints.value
                applyHsiPoint(device, hsiPoints[hsiPoints.indices.random(Random)])
            }
        }
    }

    // Mode 1 checks CCT/GM against each device's supported ranges, mode 2 checks HSI support
    fun isOutOfRange(
        device: IColorMatchingDevice,
        mode: Int,
        point: CctDevicePoint? = device.cctPoint
    ): Boolean {
        // For a single device, CCT is checked only when enableCct is true, and a missing CCT
        // counts as out of range. GM is checked only when enableGm is set, with a missing GM taken
        // as 0.
        if (mode == 1) {
            if (!device.isGroup) {
                val single = device as ColorMatchDevice
                val cctOut = if (single.config.enableCct == true) {
                    val cct = point?.cct
                    cct == null || cct !in single.config.cctStdRange
                } else {
                    false
                }
                val gmOut = if (single.config.enableGm) {
                    (point?.gm ?: 0) !in single.config.gmRange
                } else {
                    false
                }
                return cctOut || gmOut
            }
            // A group is out of range when any member's cctStdRange misses the CCT, whatever that
            // member's flags. For example, members covering 2700..6500 and 3200..5600 flag 3000 as
            // out. GM is not checked for groups.
            return (device as ColorMatchGroup).devices.any { member ->
                val cct = point?.cct
                !(cct != null && cct in member.config.cctStdRange)
            }
        }
        // Every mode other than 1 only tests the device's isDefaultCct.
        return !device.isDefaultCct
    }

    fun clearSelection() {
        updateSelectedCctIndex(-1)
        updateSelectedHsiIndex(-1)
    }

    fun isDeviceInUse(entity: IColorMatchingDevice): Boolean {
        if (!entity.isGroup) {
            return studioMeshRepository.isInUse(entity.key)
        }
        // A group counts as in use when any one of its members is in use.
        return (entity as ColorMatchGroup).devices.any { studioMeshRepository.isInUse(it.key) }
    }

    fun clearSelectedDevices() {
        updateSelectedDevices(emptyList())
    }

    /**
     * Restores the defaults in the same shape init starts with. devices = emptyList() emits an
     * empty list before the repository is cleared.
     */
    fun reset() {
        clearSelection()
        updateColorMode(1)
        updateCctPalettePoints(PaletteFactory.createPalette(cctColorSchemes[0]))
        updateHsiPalettePoints(PaletteFactory.createHsiPalette(hsiColorSchemes[0]))
        updateAssignMode(0)
        updateLinked(true)
        updateLocked(false)
        clearSelectedDevices()
        devices = emptyList()
        colorMatchingRepository.clearAll()
    }

    fun addDevices(deviceList: List<ColorMatchDevice>, groupList: List<ColorMatchGroup>) {
        // Groups are handed over one at a time after all devices.
        colorMatchingRepository.addDevices(deviceList); groupList.forEach(colorMatchingRepository::addGroup)
    }

    fun removeDevices(deviceList: List<ColorMatchDevice>, groupList: List<ColorMatchGroup>) {
        colorMatchingRepository.removeDevices(deviceList, groupList)
    }

    fun executeCct(iColorMatchingDevice: IColorMatchingDevice, lightness: Float, cct: Int, gm: Int?) {
        // Each device receives CCT, then GM when given, then lightness; a group repeats this for
        // every member in order.
        fun execute(device: ColorMatchDevice) {
            deviceManagerRepository.setCct(device, cct)
            if (gm != null) {
                deviceManagerRepository.setGm(device, gm)
            }
            deviceManagerRepository.setLightness(device, lightness)
        }

        if (iColorMatchingDevice.isGroup) {
            for (device in (iColorMatchingDevice as ColorMatchGroup).devices) {
                execute(device)
            }
        } else {
            execute(iColorMatchingDevice as ColorMatchDevice)
        }
        AppLogger.log(
            "\u914d\u8272\u6a21\u5f0f-\u6267\u884c\u8272\u6e29 [${iColorMatchingDevice.displayName}] \u4eae\u5ea6:" +
                "$lightness\uff0c\u8272\u6e29:$cct\uff0c\u7eff\u54c1:$gm"
        )
    }

    fun reassign(mode: Int = colorMode.value) {
        distribute(devices, mode)
        // Reassigning the same list re-emits it so observers see the redistributed points.
        devices = devices
    }

    fun executeHsi(iColorMatchingDevice: IColorMatchingDevice, lightness: Float, hue: Int, sat: Float) {
        // Hue, then saturation, then lightness for each device; groups fan out to their members.
        fun execute(device: ColorMatchDevice) {
            deviceManagerRepository.setHue(device, hue)
            deviceManagerRepository.setSaturation(device, sat)
            deviceManagerRepository.setLightness(device, lightness)
        }

        if (iColorMatchingDevice.isGroup) {
            for (device in (iColorMatchingDevice as ColorMatchGroup).devices) {
                execute(device)
            }
        } else {
            execute(iColorMatchingDevice as ColorMatchDevice)
        }
        AppLogger.log(
            "\u914d\u8272\u6a21\u5f0f-\u6267\u884c\u8272\u5f69 [${iColorMatchingDevice.displayName}] \u4eae\u5ea6:" +
                "$lightness\uff0c\u8272\u76f8:$hue\uff0c\u9971\u548c\u5ea6:$sat"
        )
    }

    fun refreshDevices(list: List<ColorMatchDevice>) {
        for (device in list) {
            // Refreshes by each device's no, not its key.
            deviceManagerRepository.refreshDevice(device.no)
        }
    }

    /** The last point selection the screen made and its offset, CCT and HSI. */
    var cctSelectFlag: Pair<Boolean, Int> = Pair(false, 0)

    var hsiSelectFlag: Pair<Boolean, Float> = Pair(false, 0f)

    /**
     * Sends the points of the current colour mode to the lights: [scope] 1 the checked devices,
     * any other value every device.
     */
    fun syncLights(scope: Int) {
        // A point missing for the current mode skips that device.
        val targets = if (scope == 1) selectedDevices.value else devices
        for (device in targets) {
            if (colorMode.value == 1) {
                val point = device.cctPoint ?: continue
                // A CCT override wins over the palette CCT, and the override GM is used only when
                // hasModifiedCct() is true. For example, cct 5600 with modifiedCct 4300 sends 4300
                // with the override GM, which may be null, so no GM is sent.
                executeCct(device, point.lightness, point.modifiedCct ?: point.cct, if (point.hasModifiedCct()) point.modifiedGm else point.gm)
            } else {
                val point = device.hsiPoint ?: continue
                // An HSI point carrying a CCT override is sent as a CCT command instead of hue and
                // saturation.
                if (point.hasModifiedCct()) {
                    executeCct(device, point.lightness, point.modifiedCct!!, point.modifiedGm)
                } else {
                    executeHsi(device, point.lightness, point.hue, point.saturation)
                }
            }
        }
    }

    /**
     * Keeps the colour-matching repository in step with the shown list (the device screens read
     * it) and re-emits the list, whose points may have changed in place.
     */
    fun persist() {
        // Groups and the flattened single devices are stored separately in the repository.
        val groups = devices.filterIsInstance<ColorMatchGroup>()
        colorMatchingRepository.setGroups(groups)
        colorMatchingRepository.setDevices(devices.flatMap {
            if (it.isGroup) (it as ColorMatchGroup).devices else listOf(it as ColorMatchDevice)
        })
        // Reassigning the same list re-emits it.
        devices = devices
    }

    fun setIndexValue(index: Int) {
        currentDeviceIndex.value = index
    }

    fun setBusy(finished: Boolean) {
        // The argument is stored in isPerformFinished unchanged.
        isPerformFinished.value = finished
    }

    fun updateAssignMode(mode: Int, reassign: Boolean = true) {
        // The first element becomes assignMode once collected; reassign defaults to true and only
        // reaches assignModeEvent observers.
        _assignMode.tryEmit(Pair(mode, reassign))
    }
}
