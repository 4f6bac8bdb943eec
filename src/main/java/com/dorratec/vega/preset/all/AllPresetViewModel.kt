/*
 * Drives the all-presets screen. It reads the starting tab and the preset source from saved state,
 * loads preset items for a scene or for device models, and groups them by tab. Outside a scene tab
 * it also builds a collected group. The grouped items are combined with edit mode and the current
 * tab into one UI state. The interaction methods only write the tab, edit-mode and checked-ID
 * flows, and those changes reach the UI through the combine chain, where every stage starts
 * eagerly.
 */
package com.dorratec.vega.preset.all

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.preset.PresetRepository2
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.enable
import com.dorratec.vega.data.preset.interactive.AllPresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.preset.ui.AllPresetFragmentUi
import app.preset.ui.CheckPresetUi
import app.preset.ui.PresetItem
import app.preset.ui.isEnabled as isEnabledFor
import timber.log.Timber
import app.regulate.RegulateRepository

@HiltViewModel
class AllPresetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val presetRepository: PresetRepository2,
    private val accountRepository: LightAccountRepository,
    private val regulateRepository: RegulateRepository,
) : ViewModel() {

    /**
     * Both keys must already be in saved state when the view model is built, and checkTab rewrites
     * KEY_PRESET_TAB.
     */
    companion object {
        const val KEY_PRESET_TAB = "presetTab"
        const val KEY_PRESET_DATA = "presetData"
    }

    private val userName = accountRepository.getUserName()
    /**
     * The non-null assertions make construction throw if the tab or the preset data is absent from
     * saved state.
     */
    private val initialTab: PresetTab = savedStateHandle.get<PresetTab>(KEY_PRESET_TAB)!!
    private val presetData: AllPresetData = savedStateHandle.get<AllPresetData>(KEY_PRESET_DATA)!!
    /**
     * The account state is read on every access, but userName was read once at construction, so
     * the "visitor" check uses that first value.
     */
    private val isLoggedIn get() = accountRepository.getAccountState() == AccountState.LOGIN && userName != "visitor"

    /**
     * 当前tab
     */
    var currentTab = initialTab
        /**
         * This setter keeps the field and _tabFlow equal, but checkTab writes _tabFlow directly
         * without going through it.
         */
        private set(value) {
            field = value
            _tabFlow.value = value
        }

    private val _tabFlow = MutableStateFlow(initialTab)
    val tabFlow: StateFlow<PresetTab> = _tabFlow

    /**
     * 页面状态
     */
    // 编辑模式 多选
    var editMode = false
        private set
    /**
     * publishEditMode keeps editMode and this flow in step, so synchronous reads and observers
     * agree.
     */
    private val _editModeFlow = MutableStateFlow<Boolean>(editMode)
    val editModeFlow: StateFlow<Boolean> = _editModeFlow
    private var currentLightMode: LightMode? = null

    // 是否全选
    val isAllSelected get() = uiState.value.isAllChecked

    /** 是否为场景Tab */
    private val isSceneTab: Boolean
        get() = _tabFlow.value.isScene

    /** 是否非场景Tab */
    private val isNotSceneTab: Boolean
        get() = !isSceneTab

    // 当前选中的预设ID集合
    private var checkedIds: Set<Long> = mutableSetOf()
    /**
     * The checkedIds field mirrors this flow, so synchronous reads such as togglePresetChecked see
     * the latest set without collecting.
     */
    private val _checkedIds = MutableStateFlow<Set<Long>>(checkedIds)

    init {
        Timber.d("创建全部预设界面数据: 用户：$userName, 类型：$initialTab, 数据：$presetData")
    }

    /**
     * UI tabs
     */
    val tabs = getAvailableTabs()

    /**
     * 根据是否是场景模式 加载预设数据
     */
    private val presets: StateFlow<List<PresetItem>> = loadPresets()

    /**
     * 预设数据根据tab分组
     */
    private val groupedPresets: StateFlow<Map<PresetTab, List<CheckPresetUi>>> =
        combine(editModeFlow, presets, _checkedIds) { isEditMode, presets, checkedIds ->
            groupPresetsByTab(isEditMode, presets, checkedIds)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * UI State
     */
    val uiState: StateFlow<AllPresetFragmentUi> =
        combine(editModeFlow, tabFlow, groupedPresets) { isEditMode, tabFlow, groupedPresets ->
            val state = buildUiState(isEditMode, tabFlow, groupedPresets)
            // 编辑模式下没有可编辑的预设时退出编辑模式
            if (isEditMode && state.getCurrentTabItems().isNullOrEmpty()) {
                // Calling setEditMode here publishes false and clears the checked IDs, which
                // re-runs this combine. The state returned now still says edit mode, and the next
                // emission says it is off, for example after deleting the last preset in the
                // current tab.
                setEditMode(false)
            }
            state
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AllPresetFragmentUi(PresetTab.CCT, emptyMap(), false))

    fun getUiStateFlow(): StateFlow<AllPresetFragmentUi> = uiState

    fun syncPresets() {
        // Visitors and logged-out users leave the repository's current key unchanged.
        if (isLoggedIn) {
            presetRepository.setCurrentPresetKey(userName)
        }
    }

    fun use(preset: PresetItem) {
        viewModelScope.launch {
            // currentLightMode is set inside the coroutine, just before the repository adds the
            // preset.
            currentLightMode = preset.lightMode
            presetRepository.addPreset(preset)
        }
    }

    /**
     * 页面交互事件
     */
    fun toggleEditMode() {
        // Leaving edit mode also clears the selection through setEditMode, while entering it keeps
        // the current selection.
        setEditMode(!editMode)
    }

    fun checkTab(presetTab: PresetTab) {
        viewModelScope.launch {
            _tabFlow.value = presetTab
            // Saving the tab means a recreated view model reads it back as initialTab.
            savedStateHandle[KEY_PRESET_TAB] = presetTab
        }
    }

    /**
     * 全选
     */
    fun selectAllPresets() {
        // With tab items 1, 2 and 3 and only 2 checked, all three become checked. If all three are
        // already checked, the set becomes empty.
        val newCheckedIds = if (!isAllSelected) {
            uiState.value.getCurrentTabItems()?.map { it.presetUi.presetId }?.toSet() ?: emptySet()
        } else {
            emptySet()
        }
        setCheckedIds(newCheckedIds)
    }

    /**
     * 选择预设
     */
    fun togglePresetChecked(preset: PresetItem) {
        val newCheckedIds = checkedIds.toMutableSet()
        // remove returns false when the ID is absent, so it is added instead. From {1,2}, toggling
        // 3 gives {1,2,3}, and toggling 2 gives {1}.
        if (!newCheckedIds.remove(preset.presetId)) {
            newCheckedIds.add(preset.presetId)
        }
        setCheckedIds(newCheckedIds)
    }

    fun collectCheckedPreset(): Boolean {
        // The IDs are captured before clearCheckedIds empties them. The repository gets the
        // inverse of the current enabled flag, and the old flag is returned so the caller knows
        // which way it went.
        val checkedPresetIds = getCheckedPresetIds()
        val collected = uiState.value.areCheckedItemsEnabled
        Timber.d("%s收藏预设 %s", !collected, checkedPresetIds)
        clearCheckedIds()
        viewModelScope.launch {
            presetRepository.updatePresetsState(checkedPresetIds, !collected)
        }
        return collected
    }

    /**
     * 删除选中预设
     */
    fun deleteCheckedPreset() {
        // The IDs are captured before clearing, and isSceneTab is read when the coroutine runs.
        val checkedPresetIds = getCheckedPresetIds()
        Timber.d("删除预设 %s", checkedPresetIds)
        clearCheckedIds()
        viewModelScope.launch {
            presetRepository.updatePresetsFlag(isSceneTab, checkedPresetIds)
        }
    }

    private fun buildUiState(isEditMode: Boolean, tabFlow: PresetTab, items: Map<PresetTab, List<CheckPresetUi>>) = AllPresetFragmentUi(tabFlow, items, isEditMode)

    /**
     * Only pinned presets can be selected.
     */
    fun canSelect(preset: PresetItem) = preset.isPinned()

    private fun clearCheckedIds() = setCheckedIds(emptySet())

    private fun setCheckedIds(ids: Set<Long>) {
        checkedIds = ids
        _checkedIds.value = ids
    }

    /**
     * The list is a copy, so clearing the set afterwards doesn't empty the list handed to the
     * repository.
     */
    private fun getCheckedPresetIds(): List<Long> = checkedIds.toMutableList()

    /**
     * This runs during construction and reads tabs, which is why tabs is declared above presets.
     */
    private fun loadPresets(): StateFlow<List<PresetItem>> {
        val device = regulateRepository.resolveDevice()

        // 获取设备配置进行筛选
        val config = device?.config

        // Takes the light modes of every available tab, removes duplicates, and keeps those the
        // device config enables. With no connected device or config, every mode is kept.
        val filteredModes = tabs.flatMap { it.lightModes.asList() }.distinct().filter { mode ->
            config?.let { mode.enable(it) } ?: true
        }

        // A scene key is used only when the initial tab is a scene tab. Otherwise device models
        // are used, and with neither the list stays empty.
        return when {
            initialTab.isScene && presetData.sceneKey != null ->
                presetRepository.getScenePresetCards(userName, filteredModes, presetData.sceneKey)
                    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

            !presetData.deviceModels.isNullOrEmpty() ->
                presetRepository.getDevicePresetCards(userName, filteredModes, presetData.deviceModels.toMutableList()).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

            else -> MutableStateFlow(emptyList())
        }
    }

    private fun getAvailableTabs(): Array<PresetTab> {
        // 获取当前连接设备的静态配置
        val device = regulateRepository.resolveDevice()
        // When config is null, every candidate tab is kept by the filter below.
        val config = device?.config

        Timber.d("连接设备的静态配置: %s", config)
        // 根据初始 Tab 确定候选 Tab
        val allTabs = when (initialTab) {
            // The four standard tabs always appear together, while a multiple tab only shows
            // itself.
            PresetTab.CCT, PresetTab.COLOR, PresetTab.FX, PresetTab.COLLECTED -> {
                arrayOf(PresetTab.CCT, PresetTab.COLOR, PresetTab.FX, PresetTab.COLLECTED)
            }

            PresetTab.MULTIPLE_LIGHTNESS, PresetTab.MULTIPLE_COLOR, PresetTab.MULTIPLE_EFFECT -> arrayOf(initialTab)
        }

        // 根据设备配置筛选 Tab
        return allTabs.filter { tab ->
            config?.let { tab.isEnabledFor(it) } ?: true
        }.toTypedArray()
    }

    private fun setEditMode(boolean: Boolean) {
        publishEditMode(boolean)
        if (!boolean) clearCheckedIds()
    }

    private fun publishEditMode(boolean: Boolean) {
        editMode = boolean
        _editModeFlow.value = boolean
    }

    private fun groupPresetsByTab(isEditMode: Boolean, items: List<PresetItem>, checkedIds: Set<Long>): Map<PresetTab, List<CheckPresetUi>> {
        // EnumMap iterates in PresetTab declaration order, so the groups come out ordered by tab.
        val groupedPresets = EnumMap<PresetTab, MutableList<CheckPresetUi>>(PresetTab::class.java)

        items.forEach { presetUi ->
            val tab = PresetTab.fromLightMode(presetUi.lightMode)
            // Each item's group comes from its light mode, and its checked flag comes from the
            // checked-ID set.
            groupedPresets.getOrPut(tab) { mutableListOf() }
                .add(CheckPresetUi(presetUi, isEditMode, checkedIds.contains(presetUi.presetId)))
        }

        // isNotSceneTab reads _tabFlow directly, and the tab is not an input of the combine
        // calling this method. Outside scene tabs, COLLECTED is replaced by the locked items from
        // every group.
        if (isNotSceneTab) {
            val withCollected: MutableMap<PresetTab, List<CheckPresetUi>> = groupedPresets.toMutableMap()
            withCollected[PresetTab.COLLECTED] = (groupedPresets.flatMap { it.value }.filter { it.presetUi.isLocked }).sortedWith(PresetDescendingComparator())
            return withCollected.toMap()
        }

        return groupedPresets
    }

    /**
     * Orders presets newest first by lastUpdateTime.
     */
    class PresetDescendingComparator : Comparator<CheckPresetUi> {
        /**
         * Negating both times turns an ascending compare into a descending one: times 100 and 200
         * become -100 and -200, so 200 sorts first.
         */
        override fun compare(o1: CheckPresetUi, o2: CheckPresetUi): Int =
            // 降序排列，时间越大的排前面
            compareValues(-o1.presetUi.lastUpdateTime, -o2.presetUi.lastUpdateTime)
    }
}
