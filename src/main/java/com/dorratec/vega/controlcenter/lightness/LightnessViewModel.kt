/*
 * Keeps the list of lightness rows (key, number, name, whether a switch exists, on/off, lightness)
 * for the devices of the current group in a shared flow that replays the latest list. The list is
 * first built from the repository's device entities. getAndUpdateDeviceData refreshes it by
 * reading each device on the IO dispatcher. The user setters and the preset callback send the
 * change to the repository, write it into the device entities and emit a rebuilt list. Each user
 * setter first cancels a running load so its reads cannot overwrite the change.
 */
package com.dorratec.vega.controlcenter.lightness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.extension.collectInViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 亮度设置ViewModel
 */
@HiltViewModel
class LightnessViewModel @Inject constructor(
    private val deviceManagerRepository: DeviceManagerRepository,
    private val studioMeshRepository: StudioMeshRepository,
    private val studioRepository: StudioStore,
    private val usePresetRepository: UsePresetRepository,
) : ViewModel() {

  /**
   * Starts true and changes only through setEnableFlow; nothing else in this class reads it.
   */
  private val mutableEnable:MutableStateFlow<Boolean> = MutableStateFlow(true)
  val enableState:StateFlow<Boolean> =  mutableEnable


  /**
   * 记录任务, 方便取消
   */
  private var loadJob:Job? = null

  init {
    // Removed again in onCleared, so the repository does not keep calling a cleared ViewModel.
    usePresetRepository.onMultipleLightness = { capacityList -> applyCapacityList(capacityList) }
  }

  fun cancelDataLoad(){
    // withContext checks for cancellation when it returns, so a load cancelled while still reading
    // never emits its list.
    loadJob?.cancel("用户操作，取消获取设备数据")
  }

  /**
   * replay = 1 keeps the last list so that states can read it synchronously; the extra buffer
   * gives tryEmit room, since the setters do not suspend.
   */
  private val mutableLightnessStates:MutableSharedFlow<List<LightnessUi>> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
  val lightnessStateFlow: SharedFlow<List<LightnessUi>> = mutableLightnessStates
  /**
   * This is empty before the first emission, so the per-device setters find no index and return.
   */
  val states:List<LightnessUi>
    get() = lightnessStateFlow.replayCache.getOrNull(0) ?: emptyList()

  val studioKey:String?  get() = studioRepository.observeStudio().value?.key

  /**
   * Reports connected until the mesh emits a real state; WhileSubscribed stops the upstream when
   * the UI stops collecting.
   */
  val connectState:StateFlow<Boolean> = studioMeshRepository.observeConnectState().map { it == DeviceConnectState.CONNECTED }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = true
  )

  init {
    // Every device-list emission rebuilds all rows from the entity capacities.
    deviceManagerRepository.devicesFlow.collectInViewModel(this){ list ->
      applyDeviceEntities(list)
    }

    studioMeshRepository.dirtyFlow.collectInViewModel(this){
      markDataDirty(it)
    }
  }

  /**
   * 当前 灯组信息，如果选中的是灯组
   */
  val groupEntity:GroupEntity?
    get() {
      return deviceManagerRepository.getCurrentGroup()
    }

  /**
   * A null capacity.enable counts as on, and a missing lightness becomes 20, so enable = null and
   * lightness = null give a row that is on at 20.
   */
  private fun newStateFromEntity(
    entity: DeviceEntity,
    key:String = entity.key,
    no: Int = entity.no,
    name:String = entity.alias,
    enableSwitch:Boolean = entity.config.enableSwitch,
    enable:Boolean = (entity.capacity.enable != false),
    lightness: Float = entity.capacity.lightness ?: 20f
  ) : LightnessUi{
    return LightnessUi(
      key = key,
      no = no,
      name = name,
      enableSwitch = enableSwitch,
      enable = enable,
      lightness = lightness,
    )
  }

  fun updateLightnessStates(value: List<LightnessUi>) {
    mutableLightnessStates.tryEmit(value)
  }

  /**
   * 每个灯的开关
   */
  fun setDeviceEnable(key:String, enable: Boolean){
    val index = states.indexOfFirst { it.key == key }
    if (index == -1) return
    val foo = states[index]
    // This happens before the send, so an in-flight read cannot replace the new value afterwards.
    cancelDataLoad()
    deviceManagerRepository.setEnable(foo, enable)
    // Entities are changed in place, so later rebuilds from entities show the new value.
    for (entity in deviceManagerRepository.getDevices()){
      if (entity.key == key){
        entity.capacity.enable = enable
      }
    }

    // Only the matched index changes, and a new list instance is emitted.
    val newList = states.toMutableList().apply {
      this[index] = LightnessUi(
        key = foo.key,
        no = foo.no,
        name = foo.name,
        enableSwitch = foo.enableSwitch,
        enable = enable,
        lightness = foo.lightness,
      )
    }
    updateLightnessStates(newList)
  }

  /**
   * 全灯开关
   */
  fun setGroupEnable(enable:Boolean){
    deviceManagerRepository.getCurrentGroup()?.also { entity ->
      cancelDataLoad()
      deviceManagerRepository.setEnable(entity, enable)
      for (device in deviceManagerRepository.getDevices()){
        // Devices without a switch get null, which the entity builders read as on.
        device.capacity.enable = if (device.config.enableSwitch) enable else null
      }
      val foo = states.map {
        // Only rows that have a switch change on screen; other rows are re-emitted unchanged.
        if (it.enableSwitch) {
          LightnessUi(
            key = it.key,
            no = it.no,
            name = it.name,
            enableSwitch = it.enableSwitch,
            enable = enable,
            lightness = it.lightness,
          )
        }else{
          it
        }
      }
      updateLightnessStates(foo)
    }
  }

  /**
   * 组亮度
   * 1. 将所有灯的亮度，设置为指定亮度
   */
  fun setGroupLightness(lightness:Float){
    deviceManagerRepository.getCurrentGroup()?.also { entity ->
      cancelDataLoad()
      deviceManagerRepository.setLightness(entity, lightness)
      for (device in deviceManagerRepository.getDevices()){
        // Every entity gets the lightness, but on screen only rows that are on change; rows that
        // are off keep their shown value.
        device.capacity.lightness = lightness
      }
      val foo = states.map {
        if (it.enable) {
          LightnessUi(
            key = it.key,
            no = it.no,
            name = it.name,
            enableSwitch = it.enableSwitch,
            enable = it.enable,
            lightness = lightness,
          )
        }else{
          it
        }
      }

      updateLightnessStates(foo)
    }
  }

  /**
   * 设置每个设备的亮度
   */
  fun setDeviceLightness(key:String, lightness: Float){
    val index = states.indexOfFirst { it.key == key }
    if (index == -1) return
    val foo = states[index]
    cancelDataLoad()
    deviceManagerRepository.setLightness(foo, lightness)
    for (entity in deviceManagerRepository.getDevices()){
      if (entity.key == key) {
        entity.capacity.lightness = lightness
      }
    }
    val newList = states.toMutableList().apply {
      this[index] = LightnessUi(
        key = foo.key,
        no = foo.no,
        name = foo.name,
        enableSwitch = foo.enableSwitch,
        enable = foo.enable,
        lightness = lightness,
      )
    }
    updateLightnessStates(newList)
  }

  fun getAndUpdateDeviceData(){
    dataReady = false
    val list = mutableListOf<LightnessUi>()
    // The job is stored so that cancelDataLoad can stop it.
    loadJob = viewModelScope.launch {
      withContext(Dispatchers.IO){
        // 同时读取每个设备的开关与亮度
        for (entity in deviceManagerRepository.getDevices()) {
          // Inside one device, the on/off read and the lightness read run in parallel, but devices
          // are read one after another. This means list is only ever added to by one coroutine at
          // a time. A null read keeps the entity value; for example, lightness null with entity 20
          // gives 20.
          coroutineScope {
            val state = newStateFromEntity(entity)
            val enableDeferred = async { deviceManagerRepository.getEnable(state) }
            val lightnessDeferred = async { deviceManagerRepository.getLightness(state) }
            list.add(state.copy(enable = enableDeferred.await() ?: state.enable, lightness = lightnessDeferred.await() ?: state.lightness))
          }
        }
      }

      // This runs back on the viewModelScope dispatcher after the IO block. The entities are then
      // overwritten from the new rows.
      updateLightnessStates(list)
      syncCapacitiesToEntities()
    }
  }

  override fun onCleared() {
    usePresetRepository.onMultipleLightness = null
  }

  fun isDeviceConnected(key:String):Boolean{
    // The answer comes from the mesh repository, checked per device key.
    return studioMeshRepository.isKeyTargeted(key)
  }

  fun setEnableFlow(enable: Boolean){
    mutableEnable.value = enable
  }

  /**
   * 如果设备数据有变，还需要重新获取
   */
  var dataReady:Boolean = true

  /**
   * 同步能力值给设备实体
   */
  private fun syncCapacitiesToEntities(){
    // Entities with no matching row get null lightness and enable, which the entity builders later
    // read as 20 and on.
    for (entity in deviceManagerRepository.getDevices()){
      val foo = states.firstOrNull {
        entity.key == it.key
      }
      entity.capacity.apply {
        lightness = foo?.lightness
        enable = foo?.enable
      }
    }
  }

  private fun applyDeviceEntities(list: List<DeviceEntity>){
    val x = list.map{
      newStateFromEntity(
        entity = it,
        enable = (it.capacity.enable != false),
        lightness = (it.capacity.lightness ?: 20f)
      )
    }
    updateLightnessStates(x)
  }

  /**
   * For each row, the first preset entry with the same key and a non-null lightness is used. That
   * lightness is sent and copied into the row, and all other rows stay as they are. For example,
   * row A at 50 with an entry (A, 80) becomes 80. Entries for keys that have no row are ignored,
   * and the result is always true.
   */
  fun applyCapacityList(capacityList: List<ScenePreset.DeviceCapacity>):Boolean{
    val foo = states.map { state ->
      val enity = capacityList.firstOrNull {
        it.deviceKey == state.key && it.capacity?.lightness != null
      }
      if (enity?.capacity?.lightness != null){
        val lightness = enity.capacity.lightness!!
        deviceManagerRepository.setLightness(state, lightness)
        state.copy(lightness = lightness)
      }else{
        state
      }
    }
    updateLightnessStates(foo)
    // The entities are synced from the updated rows, so entity-based rebuilds keep the preset
    // values.
    syncCapacitiesToEntities()
    dataReady = false
    return true
  }

  private fun markDataDirty(key:String){
    dataReady = true
  }
 }
