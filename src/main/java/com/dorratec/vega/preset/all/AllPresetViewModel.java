/*
 * Builds the all-presets screen state from navigation arguments and the current device. The tab
 * and preset data come from SavedStateHandle; the tab selects a group of candidate tabs, trimmed
 * to those with at least one light mode the device config enables. The light modes of the kept
 * tabs, filtered again by config, drive a query for scene presets (scene tab with a scene key) or
 * device presets (device models given), or else an empty list. That result is combined with
 * selection state and the tab into presetsFlow, the one StateFlow the screen observes.
 */
package com.dorratec.vega.preset.all;

import androidx.compose.foundation.u0_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.f2_2;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.preset.DevicePresetDaoImpl;
import com.dorratec.vega.data.preset.PresetDatabaseAccessImpl;
import com.dorratec.vega.data.preset.PresetRepository$getDevicePresets$$inlined$flatMapLatest$2;
import com.dorratec.vega.data.preset.PresetRepository$getScenePresets$$inlined$flatMapLatest$2;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.preset.PresetRepositoryImpl;
import com.dorratec.vega.data.preset.ScenePresetDaoImpl;
import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.data.preset.bean.LightModeKt;
import com.dorratec.vega.data.preset.interactive.AllPresetData;
import com.dorratec.vega.data.preset.r1_2;
import com.dorratec.vega.data.preset.ui.PresetTab;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SafeFlow;
import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;
import logging.Logs;

import kotlinx.coroutines.flow.FlowKt;

import presetstate.AllPresetUiState;

import regulate.RegulateRepository;

import shared.SharedValues;

import androidx.lifecycle.ViewModelKt;

public final class AllPresetViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;

    public final PresetRepository presetRepository;

    public final LightAccountRepository accountRepository;

    public final RegulateRepository regulateRepository;

    public final String userKey;

    public final PresetTab presetTab;

    public final AllPresetData presetData;

    public final StateFlow tabState;

    public final StateFlow tabFlow;

    public final StateFlow selectedLightModesState;

    public final StateFlow selectedIdsState;

    public Set selectedLightModes;

    public boolean hasLoaded;

    public final ReadonlyStateFlow presetsFlow;

    public final PresetTab[] availableTabs;

    public AllPresetViewModel(SavedStateHandle savedStateHandle, PresetRepository presetRepository, LightAccountRepository accountRepository, RegulateRepository regulateRepository) {
        super();
        ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        ParamChecks.checkNotNullParameter(presetRepository, "presetRepository");
        ParamChecks.checkNotNullParameter(accountRepository, "accountRepository");
        ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
        this.savedStateHandle = savedStateHandle;
        this.presetRepository = presetRepository;
        this.accountRepository = accountRepository;
        this.regulateRepository = regulateRepository;
        // The user key is read once here and is built into the query below; a later account change
        // does not alter it.
        this.userKey = LightAccountRepository.getUserKey();
        // presetTab and presetData must both be in the saved state; a missing one fails
        // checkNotNull and the ViewModel is not built.
        Object tabValue = savedStateHandle.get("presetTab");
        ParamChecks.checkNotNull(tabValue);
        this.presetTab = (PresetTab) tabValue;
        Object dataValue = savedStateHandle.get("presetData");
        ParamChecks.checkNotNull(dataValue);
        this.presetData = (AllPresetData) dataValue;
        // tabState starts at the argument tab, and tabFlow refers to the same instance.
        this.tabState = g4_2.a(presetTab);
        this.tabFlow = tabState;
        this.selectedLightModesState = g4_2.a(hasLoaded);
        // selectedLightModes and selectedIdsState are seeded with one new LinkedHashSet, which
        // keeps insertion order.
        this.selectedIdsState = g4_2.a(selectedLightModes = new LinkedHashSet());
        Logger logger = Logs.logger;
        presetTab.toString();
        presetData.toString();
        logger.getClass();
        Logger.log(new Object[0]);
        DeviceEntity device = regulateRepository.getCurrentDevice();
        DeviceConfig config = device != null ? device.getConfig() : null;
        Logger.log(config);
        boolean useScenePresets = false;
        PresetTab[] presetTabArr;
        // CCT, COLOR, FX and COLLECTED all open the same four-tab group; each MULTIPLE_* tab
        // stands alone; any other value throws NoWhenBranchMatchedException.
        switch (presetTab) {
            case CCT:
            case COLOR:
            case FX:
            case COLLECTED:
                presetTabArr = new PresetTab[]{PresetTab.CCT, PresetTab.COLOR, PresetTab.FX, PresetTab.COLLECTED};
                break;
            case MULTIPLE_LIGHTNESS:
            case MULTIPLE_COLOR:
            case MULTIPLE_EFFECT:
                presetTabArr = new PresetTab[]{presetTab};
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ArrayList arrayList = new ArrayList();
        for (PresetTab tab : presetTabArr) {
            boolean available = true;
            // With no device or no config every candidate tab is kept; otherwise a tab stays only
            // if one of its light modes is enabled for the config. Example: if no FX mode is
            // enabled, FX is dropped and the others remain if each has an enabled mode.
            if (config != null) {
                ParamChecks.checkNotNullParameter(tab, "<this>");
                LightMode[] lightModes = tab.getLightModes();
                int modeCount = lightModes.length;
                int index = 0;
                // The search stops at the first enabled mode; reaching the end without one marks
                // the tab unavailable.
                while (true) {
                    if (index >= modeCount) {
                        available = false;
                        break;
                    } else if (LightModeKt.enable(lightModes[index], config)) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            if (available) {
                arrayList.add(tab);
            }
        }
        this.availableTabs = (PresetTab[]) arrayList.toArray(new PresetTab[0]);
        // The device is read again here instead of reusing config; a null device or config keeps
        // every mode in the filter below.
        DeviceEntity currentDevice = regulateRepository.getCurrentDevice();
        DeviceConfig config2 = currentDevice != null ? currentDevice.getConfig() : null;
        ArrayList arrayList2 = new ArrayList();
        // Collects the light modes of every available tab into one list before filtering.
        for (PresetTab availableTab : this.availableTabs) {
            kotlin.collections.p_2.c2((Iterable) kotlin.collections.m_2.R0(availableTab.getLightModes()), arrayList2);
        }
        Iterable distinctModes = (Iterable) kotlin.collections.r_2.K2(kotlin.collections.r_2.O2(arrayList2));
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : distinctModes) {
            LightMode it = (LightMode) obj;
            // Only modes enabled for config2 go into arrayList3, which sets both the length of the
            // IN list and the mode values passed to the query.
            if (config2 != null ? LightModeKt.enable(it, config2) : true) {
                arrayList3.add(obj);
            }
        }
        // Scene presets are used only when the tab is a scene tab and presetData carries a scene
        // key; a scene tab without a key falls through to the device-model branch.
        if (presetTab.isScene() && this.presetData.getSceneKey() != null) {
            useScenePresets = true;
        }
        SharingStarted sharingStarted = SharedValues.sharingStarted;
        String userKeyValue = this.userKey;
        PresetRepository repository = this.presetRepository;
        AllPresetData allPresetData = this.presetData;
        kotlinx.coroutines.flow.l_2 presetsSource;
        if (useScenePresets) {
            String sceneKey = allPresetData.getSceneKey();
            // The casts assume the repository, its database access and the DAO are the Impl
            // classes; any other implementation throws ClassCastException.
            PresetRepositoryImpl repositoryImpl = (PresetRepositoryImpl) repository;
            ParamChecks.checkNotNullParameter(userKeyValue, "userKeyKey");
            ParamChecks.checkNotNullParameter(sceneKey, "sceneKey");
            PresetDatabaseAccessImpl databaseAccess = (PresetDatabaseAccessImpl) repositoryImpl.databaseAccess;
            ScenePresetDaoImpl dao = (ScenePresetDaoImpl) databaseAccess.scenePresetDao;
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM ScenePreset WHERE light_mode IN (");
            int size = arrayList3.size();
            n0_2.c(size, builder);
            String sql = builder.append(") AND userKey = ? AND sceneKey = ? ORDER BY time DESC").toString();
            // One argument per mode plus userKey and sceneKey, in the query's order. With 3 modes
            // argCount is 5: modes go to positions 1 to 3, userKey to 4, sceneKey to 5.
            int argCount = size + 2;
            androidx.room.n0_2 query = u0_2.c(argCount, sql);
            int argIndex = 1;
            for (LightMode mode : (ArrayList<LightMode>) arrayList3) {
                query.s(argIndex, SharedValues.lightModeToString(mode));
                argIndex++;
            }
            query.s(size + 1, userKeyValue);
            query.s(argCount, sceneKey);
            androidx.room.i_2 roomFlow = new androidx.room.i_2(false, dao.database, new String[]{"ScenePreset"}, new r1_2(dao, query, 3), null);
            // stateIn keeps the result as a StateFlow in the ViewModel scope with
            // SharedValues.sharingStarted, starting from an empty list until the first result
            // arrives.
            presetsSource = FlowKt.stateIn(FlowKt.transformLatest(new SafeFlow(roomFlow),
                    new PresetRepository$getScenePresets$$inlined$flatMapLatest$2(null, repositoryImpl)), ViewModelKt.viewModelScope(this), sharingStarted,
                    EmptyList.INSTANCE);
        } else {
            Collection deviceModels = (Collection) allPresetData.getDeviceModels();
            // Device presets need at least one device model; a null or empty collection leads to
            // the empty-list fallback.
            if (deviceModels != null && !deviceModels.isEmpty()) {
                List deviceModelList = kotlin.collections.r_2.K2((Iterable) allPresetData.getDeviceModels());
                PresetRepositoryImpl repositoryImpl = (PresetRepositoryImpl) repository;
                ParamChecks.checkNotNullParameter(userKeyValue, "userKeyKey");
                ParamChecks.checkNotNullParameter(deviceModelList, "deviceModels");
                // This config comes from the repository's own regulateRepository, not the one
                // stored in this ViewModel.
                DeviceEntity repositoryDevice = repositoryImpl.regulateRepository.getCurrentDevice();
                DeviceConfig deviceConfig = repositoryDevice != null ? repositoryDevice.getConfig() : null;
                PresetDatabaseAccessImpl databaseAccess = (PresetDatabaseAccessImpl) repositoryImpl.databaseAccess;
                Collection models = (Collection) deviceModelList;
                DevicePresetDaoImpl dao = (DevicePresetDaoImpl) databaseAccess.devicePresetDao;
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * FROM DevicePreset WHERE light_mode IN (");
                int size = arrayList3.size();
                n0_2.c(size, builder);
                String sql = builder.append(") AND userKey = ? ORDER BY time DESC").toString();
                // Only userKey follows the modes here: with 2 modes argCount is 3, and userKey
                // goes to position 3.
                int argCount = size + 1;
                androidx.room.n0_2 query = u0_2.c(argCount, sql);
                int argIndex = 1;
                for (LightMode mode : (ArrayList<LightMode>) arrayList3) {
                    query.s(argIndex, SharedValues.lightModeToString(mode));
                    argIndex++;
                }
                query.s(argCount, userKeyValue);
                androidx.room.i_2 roomFlow = new androidx.room.i_2(false, dao.database, new String[]{"DevicePreset"}, new com.dorratec.vega.data.preset.j_2(dao, query, 3), null);
                SafeFlow devicePresets = new SafeFlow(roomFlow);
                // The rows are passed to b_2 with the DAO, the device models and the config before
                // the repository's transformLatest step; the result starts as an empty list.
                presetsSource = FlowKt.stateIn(FlowKt.transformLatest(new com.dorratec.vega.data.preset.b_2(devicePresets, dao, models, deviceConfig, 1),
                        new PresetRepository$getDevicePresets$$inlined$flatMapLatest$2(null, repositoryImpl)), ViewModelKt.viewModelScope(this), sharingStarted,
                        EmptyList.INSTANCE);
            } else {
                // Used when neither branch applies: a flow that holds an empty list.
                presetsSource = g4_2.a(EmptyList.INSTANCE);
            }
        }
        // combine joins selectedLightModesState, the preset source and selectedIdsState through
        // i_2 variant 0, and runs again whenever any of the three emits.
        f2_2 combinedPresets = FlowKt.combine(this.selectedLightModesState, presetsSource, this.selectedIdsState, new i_2(this, null, 0));
        CoroutineScope scope = ViewModelKt.viewModelScope(this);
        kotlin.collections.t_2 emptySet = kotlin.collections.t_2.a;
        // The joined presets become a StateFlow starting from an empty set, which is combined
        // again with selectedLightModesState and tabState through i_2 variant 1. presetsFlow
        // starts as a CCT state with an empty set and false, even when the argument tab differs,
        // until the first combined value arrives.
        this.presetsFlow = FlowKt.stateIn(FlowKt.combine(this.selectedLightModesState, this.tabState, FlowKt.stateIn(combinedPresets, scope, sharingStarted, emptySet), new i_2(this, null, 1)), ViewModelKt.viewModelScope(this), sharingStarted, new AllPresetUiState(PresetTab.CCT, emptySet, false));
    }
}
