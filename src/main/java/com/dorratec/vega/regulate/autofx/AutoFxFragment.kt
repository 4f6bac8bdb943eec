/*
 * Builds the auto-effect editing screen from two parts: a horizontal pager of effect
 * configurations, and controls for the selected configuration's modules, grouped into lightness,
 * colour temperature, hue/saturation and motion containers. Three view-model flows drive it. The
 * config list fills the pager once, the current config rebuilds every module control from scratch,
 * and the selected index moves the pager. User edits on option lists and sliders are written back
 * per key through updateModuleValue. Each module view is tagged with its key set, module and UI
 * config, so the companion helpers can find sibling views of the same keys to clear presets, sync
 * sliders or pass the hue to a saturation slider.
 */
package com.dorratec.vega.regulate.autofx

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.base.extension.ValueRange
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.bean.autofx.AutoFxUiStyle
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.util.DimensionUtils as MeasureUtil
import com.dorratec.vega.util.formatNumber
import com.dorratec.vega.util.doOnCheckedChange
import com.dorratec.vega.widget.CommonSeekBar
import com.dorratec.vega.widget.RangeSeekBar
import com.dorratec.vega.widget.SeekBarType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AutoFxBinding as RegulateAutoFxFragmentBinding
import databinding.RegulateAutoFxLightStyleOptionItemBinding
import databinding.RegulateAutoFxLightStyleProgressItemBinding
import defaults.DefaultRanges
import ext.asValueRange
import app.flow.extension.observeFragmentCreated as collectOn
import ext.intValueRange
import ext.valueRange
import model.ShowAction as ProgressFormatter
import seekbar.ProgressMath
import model.RangeShowAction as RangeFormatter
import kotlin.math.roundToInt
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.regulate.autofx.HiltFragment as BaseBindingFragment
import com.dorratec.vega.regulate.autofx.AutoFxConfigAdapter as AutoFxPagerAdapter

@AndroidEntryPoint
class AutoFxFragment : BaseBindingFragment<RegulateAutoFxFragmentBinding>() {
    /**
     * Scoped to the regulate navigation graph, so every fragment in that graph that requests it
     * receives the same view model instance and the same flows.
     */
    private val viewModel by hiltNavGraphViewModels<AutoFxViewModel>(R.id.regulate_nav_graph)

    /**
     * Kept as a field, so its loaded data outlives a recreated view of the same fragment; the
     * config-list collector relies on this and skips reloading when the adapter already holds
     * items.
     */
    private val pagerAdapter = AutoFxPagerAdapter()
    override fun getLayoutId() = R.layout.auto_fx

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data-binding variables for the layout: the view model supplies the displayed state and
        // ClickHandler receives the play, pause and stop actions.
        binding.setAutoFxParams(viewModel)
        binding.setAutoFxListener(ClickHandler())

        val vm = viewModel

        //顶部光效类型
        binding.modeGroup.doOnCheckedChange { _, checkedId, fromUser ->
            if (fromUser) vm.setTabIndex(if (checkedId == R.id.mode_fx) 1 else 2)
        }
        //水平布局间隔
        val child = binding.effectPager.getChildAt(0) as RecyclerView
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, which is why the cast
        // holds; the padding below goes on that list, not on the pager.
        val screenWidth = Windows.getScreenSize(requireContext()).width
        // The side padding centres a 160dp strip (72dp + 80dp + 8dp) in the screen width. For
        // example, a 1080px screen at density 3 gives (1080 - 480) / 2 = 300px on each side.
        val padding = ((screenWidth - MeasureUtil.dpToPx(child, 72) - MeasureUtil.dpToPx(child, 80) - MeasureUtil.dpToPx(child, 8)) / 2f).toInt()
        child.run {
            // Turning off clipToPadding lets neighbouring pages draw inside that padding instead
            // of being cut off at it.
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }

        //左侧列表
        binding.effectPager.adapter = pagerAdapter
        // Keeps the adapter's highlighted item and the view model's active effect in line with the
        // page the pager settles on.
        binding.effectPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getItem yields null for a position without data, in which case neither the
                // adapter nor the view model changes.
                val config = pagerAdapter.getItem(position) ?: return
                pagerAdapter.select(config)
                // Posted to the pager's message queue, so the switch runs after this callback
                // returns rather than inside ViewPager2's page-change dispatch.
                binding.effectPager.post { vm.switchEffect(config) }
            }
        })

        //当得到自动光效列表后，更新左侧ui
        vm.configListFlow.collectOn(this) {
            //如果当前已有列表数据，则不更新
            if (pagerAdapter.data.isNotEmpty()) return@collectOn

            timber.log.Timber.d("自动光效列表 ${it.size} $it")
            // The list reaches the pager only the first time it arrives. The selection then uses
            // the config the view model already holds, or the first item when it holds none; an
            // empty list leaves nothing selected.
            pagerAdapter.replaceData(binding.effectPager, it)

            //设置选中的光效
            vm.switchEffect(vm.currentConfigFlow.value ?: it.getOrNull(0) ?: return@collectOn)
        }

        //当得到当前光效配置后，更新右侧ui
        vm.currentConfigFlow.collectOn(this) {
            // A null config returns before the groups are cleared, so the controls of the previous
            // config stay on screen.
            it ?: return@collectOn
            timber.log.Timber.d("自动光效-当前光效 $it")
            binding.run {
                // Every emission rebuilds all controls, so the four containers are emptied first;
                // without this, each update would append a second copy of every module view.
                lightnessGroup.removeAllViews()
                cctGroup.removeAllViews()
                hsiGroup.removeAllViews()
                motionGroup.removeAllViews()
            }

            // 色相点选且无选项时的默认色相值
            var hueIndex: Int? = null
            // Union of keys across all HUE module configs, deduplicated as a set. For example, HUE
            // configs with keys {1, 2} and {2} give {1, 2}. It decides below whether saturation is
            // tied to a single hue.
            val hueSeekBarItems = run {
                val hueConfigs = it.moduleConfigs.filter { config -> config.module == AutoFxModule.HUE }
                val items = mutableListOf<Int>()
                hueConfigs.forEach { config -> items.addAll(config.values.keys) }
                items.toSet()
            }

            //生成ui
            it.moduleConfigs.forEach { map ->
                //有ui配置的才创建ui
                val uiConfig = map.uiConfig ?: return@forEach

                // For a HUE point slider without preset items, the hue comes from the first key:
                // its cached hue start, else the value's own start as an integer, else 0. hueIndex
                // lives outside the loop, so once set it is passed to every module view built
                // after the hue module, while modules earlier in moduleConfigs receive null.
                if (map.module == AutoFxModule.HUE && uiConfig.style == AutoFxUiStyle.SEEK_POINT) {
                    if (uiConfig.items.isNullOrEmpty()) {
                        hueIndex = map.values.entries.firstOrNull()?.let { entry ->
                            it.autoFxUiCache!!.hue[entry.key]?.start ?: (entry.value?.start as Number?)?.toInt() ?: 0
                        }
                    }
                }
                // True only for a SATURATION module when exactly one distinct hue key exists and
                // every saturation key is that key. Hue keys {3} with saturation keys {3} give
                // true; saturation keys {3, 4} or hue keys {3, 4} give false. An empty saturation
                // key set also gives true, since containsAll of nothing holds.
                val lockSatCount = if (map.module != AutoFxModule.SATURATION || hueSeekBarItems.count() != 1) {
                    false
                } else {
                    hueSeekBarItems.containsAll(map.values.keys)
                }
                //创建ui
                addModuleView(map.module, map.values, uiConfig, map.range, it.autoFxUiCache!!, lockSatCount, hueIndex)
            }
        }

        //选中位置变化后，切换左侧列表
        vm.selectedIndexFlow.collectOn(this) {
            it ?: return@collectOn
            // Moves the pager to the index the view model reports; a null index leaves the pager
            // where it is.
            pagerAdapter.selectItem(binding.effectPager, it)
        }
    }

    /**
     * Places one module control into the container for its group. It builds the control as an
     * option list or a slider according to the UI style, tags it for the companion lookups and
     * then re-spaces the container.
     */
    private fun addModuleView(
        type: AutoFxModule, lightValue: Map<Int, Value<*>>, uiData: UiConfig, s: ValueRange<*>?, cache: AutoFxData, lockSatCountCount: Boolean,
        hueTickPointIndex: Int?
    ) {
        // The four flags split the modules among the containers: lightness; colour temperature and
        // green-magenta; hue and saturation; and the timing, frequency and repeat options.
        val lights = type == AutoFxModule.LIGHTNESS
        val colorTemp = type == AutoFxModule.CCT || type == AutoFxModule.GM
        val hues = type == AutoFxModule.HUE || type == AutoFxModule.SATURATION
        val options = type == AutoFxModule.ALWAYS_ON || type == AutoFxModule.FADE_IN || type == AutoFxModule.FADE_OUT || type == AutoFxModule.FREQUENCY ||
                type == AutoFxModule.SLEEP_TIME || type == AutoFxModule.REPEAT_COUNT

        binding.run {
            val container = when {
                lights -> lightnessGroup
                colorTemp -> cctGroup
                hues -> hsiGroup
                options -> motionGroup
                else -> return
            }
            // A title from the UI config wins; the module's string resource is only the fallback.
            val name = uiData.names?.text ?: getString(moduleTitleRes(type))
            val uiStyle = uiData.style

            // 根据UI实例生成视图
            val view = when (uiStyle) {
                // Both selectable styles render the same option list; the style is passed on so
                // the adapter and updateModuleValue can tell them apart.
                AutoFxUiStyle.OPTIONAL_SELECT, AutoFxUiStyle.NOT_OPTIONAL_SELECT -> {
                    createSelectView(
                        lightValue, cache, type, container, options, s, uiData.style, name, uiData.items
                    )
                }

                // Both slider styles share one layout, and createSeekView decides whether the
                // single or the range bar is shown.
                AutoFxUiStyle.SEEK_POINT, AutoFxUiStyle.SEEK_RANGE -> {
                    createSeekView(
                        type, uiData, s, lockSatCountCount, hueTickPointIndex, cache, lightValue, container, uiData.style, name
                    )
                }
            }.apply {
                /**
                 * 用标签-自动光效选项类型及编号集
                 * 支持数据更新使用
                 */
                root.tag = Triple(lightValue.keys, type, uiData)
            }
            // Margins are recomputed for all children after each insert, because the previously
            // last child needs its bottom margin back. Every child gets 12dp above and below,
            // except that the first has no top margin and the last no bottom margin, giving 24dp
            // between neighbours. The roots are inflated without a parent, so the container's
            // default LinearLayout.LayoutParams apply and the cast holds.
            container.addView(view.root)
            for (i in 0..<container.childCount) {
                val layoutParams = container.getChildAt(i).layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = MeasureUtil.dpToPxInFragment(this@AutoFxFragment, 12)
                layoutParams.bottomMargin = MeasureUtil.dpToPxInFragment(this@AutoFxFragment, 12)

                if (i == 0) layoutParams.topMargin = 0
                if (i == container.childCount - 1) layoutParams.bottomMargin = 0
            }
        }
    }

    /**
     * 配置项[type]到标题的映射
     */
    private fun moduleTitleRes(type: AutoFxModule) = when (type) {
        // The mapping is exhaustive, so a new module value will not compile until it has a title
        // here.
        AutoFxModule.ALWAYS_ON -> R.string.regulate_auto_fx_light_style_device_always_on
        AutoFxModule.FADE_IN -> R.string.light_style_clip_gradient_fade_in
        AutoFxModule.FADE_OUT -> R.string.light_style_clip_gradient_fade_out
        AutoFxModule.FREQUENCY -> R.string.light_style_clip_frequency
        AutoFxModule.SLEEP_TIME -> R.string.regulate_auto_fx_light_style_device_sleep_time
        AutoFxModule.REPEAT_COUNT -> R.string.regulate_auto_fx_light_style_repeat_count
        AutoFxModule.LIGHTNESS -> R.string.light_style_modify_brightness
        AutoFxModule.CCT -> R.string.light_style_modify_temp
        AutoFxModule.GM -> R.string.light_style_modify_green_magenta
        AutoFxModule.HUE -> R.string.light_style_modify_hue
        AutoFxModule.SATURATION -> R.string.light_style_modify_saturation
    }

    /**
     * 渲染选项列表
     */
    private fun createSelectView(
        lightValue: Map<Int, Value<*>>,
        cache: AutoFxData,
        type: AutoFxModule,
        container: LinearLayout,
        options: Boolean,
        s: ValueRange<*>?,
        uiStyle: AutoFxUiStyle,
        name: String,
        uiItems: List<Item>?,
    ): RegulateAutoFxLightStyleOptionItemBinding {
        // Inflated without a parent; addModuleView attaches the root to its container.
        val binding = DataBindingUtil.inflate<RegulateAutoFxLightStyleOptionItemBinding>(
            layoutInflater, R.layout.regulate_auto_fx_light_style_option_item, null, false
        )
        binding.tvName.text = name
        val optionRecyclerview: RecyclerView = binding.rvOptions
        // The first argument is true only for NOT_OPTIONAL_SELECT, and items without names show an
        // empty label.
        val optionsAdapter = SelectTextAdapter<Item>(
            uiStyle == AutoFxUiStyle.NOT_OPTIONAL_SELECT,
            { it.names?.text ?: "" },
            R.drawable.light_style_none,
            R.color.bg_other
        )
        // The preselected option comes from the first key's cached value only, and an item is
        // selected when its value equals that cached value. With no keys, no cache entry or no
        // match, nothing is selected.
        val currentConfigType = lightValue.keys.elementAtOrNull(0)
        val currentValue = currentConfigType?.let { selected -> cache.getValue(type, selected) }
        val selectedItem = uiItems?.firstOrNull {
            it.value == currentValue
        }
        optionsAdapter.selected = selectedItem
        optionsAdapter.setList(uiItems)
        // Selecting, or clearing when the listener gets null, writes the item's value to every key
        // of the module. A non-null choice then moves the slider with the same key set and module
        // to the preset.
        optionsAdapter.setOnSelectListener {
            lightValue.keys.forEach { config ->
                viewModel.updateModuleValue(type, config, uiStyle, it?.value)
            }
            it?.let { item ->
                syncSeekBars(container, lightValue, type, options, s, item.value)
            }
        }
        optionRecyclerview.adapter = optionsAdapter
        return binding
    }

    /**
     * 渲染滑动条
     */
    private fun createSeekView(
        type: AutoFxModule,
        uiData: UiConfig,
        sRange: ValueRange<*>?,
        lockSatCount: Boolean,
        hueTickPointIndex: Int?,
        cache: AutoFxData,
        lightValue: Map<Int, Value<*>>,
        container: LinearLayout,
        uiStyle: AutoFxUiStyle,
        name: String
    ): RegulateAutoFxLightStyleProgressItemBinding {
        val binding = DataBindingUtil.inflate<RegulateAutoFxLightStyleProgressItemBinding>(
            layoutInflater, R.layout.regulate_auto_fx_light_style_progress_item, null, false
        )
        // The colour modules are the only ones that can use a range bar or preset-mode sliding.
        val isRange = type == AutoFxModule.LIGHTNESS || type == AutoFxModule.CCT || type == AutoFxModule.GM || type == AutoFxModule.HUE
                || type == AutoFxModule.SATURATION
        val showRange = uiStyle == AutoFxUiStyle.SEEK_RANGE && isRange
        // Marks a colour point slider whose first preset carries a value. Such a slider moves
        // through PassMode indices rather than the module's own value, as the progress listener
        // below shows, so it uses step 1, integer labels and the plain bar type.
        val optionRec = isRange && uiData.style == AutoFxUiStyle.SEEK_POINT && uiData.items?.firstOrNull()?.value != null
        binding.setShowRange(showRange)
        binding.setTitle(name)  // 更新标题文本
        //调整参数
        val range = if (type == AutoFxModule.FREQUENCY) {
            // Frequency progress is counted in steps: 0.1 apart below 1 and 1 apart from 1 upward,
            // so the bar gets 0..s, where s is the step count. Lower 0.5 and upper 10 give (1 -
            // 0.5) / 0.1 + 10 - 1 = 14; lower 0.2 and upper 0.8 give 6; lower 2 and upper 20 give
            // 18. The range must have an upper bound here.
            sRange?.let {
                val lower = it.lower.toFloat() //范围下数值
                val upper = it.upper!!.toFloat() //范围上数值
                val s = when {
                    //频率范围小于1后精度是0.1, 需要映射上来
                    lower < 1 && upper < 1 -> (upper - lower) / 0.1f
                    lower < 1 && upper >= 1 -> (1f - lower) / 0.1f + upper - 1
                    else -> upper - lower
                }
                asValueRange(0f..s)
            }
        } else sRange

        val formatter: (Float) -> String = when {
            optionRec -> Companion::formatInt
            else -> when (type) {
                AutoFxModule.ALWAYS_ON, AutoFxModule.FADE_IN, AutoFxModule.FADE_OUT, AutoFxModule.SLEEP_TIME -> Companion::formatSeconds
                // Takes the unmapped range, because formatFrequency turns the step count back into
                // hertz from its lower bound.
                AutoFxModule.FREQUENCY -> fun(f: Float) = formatFrequency(sRange, f)
                AutoFxModule.REPEAT_COUNT -> Companion::formatInt
                AutoFxModule.LIGHTNESS -> Companion::formatPercent
                AutoFxModule.CCT -> Companion::formatKelvin
                AutoFxModule.GM -> Companion::formatInt
                AutoFxModule.HUE -> Companion::formatDegree
                AutoFxModule.SATURATION -> Companion::formatSaturation
            }
        }

        // For frequency these are step counts; for other modules they are the configured range as
        // given.
        binding.setRangeMin(range?.lower)
        binding.setRangeMax(range?.upper)
        // The showRange flag is passed in the lockSat position. As a result, a range bar with no
        // stored or incoming value starts at the module's default range instead of a single
        // default value.
        val itemsToUpdate = progressRanges(cache, lightValue, type, sRange, optionRec, showRange)
        // Only the first key's range positions the controls. When that range has no end, the start
        // and end handles both sit on the lower value.
        val firstItem = itemsToUpdate.firstOrNull()
        firstItem?.let {
            it.second?.run {
                if (upper == null) {
                    binding.setProgress(lower)
                    binding.setProgressStart(lower)
                    binding.setProgressEnd(lower)
                } else {
                    binding.setProgress(lower)
                    binding.setProgressStart(lower)
                    binding.setProgressEnd(upper)
                }
            }
        }
        //步长等其它参数
        binding.setStep(stepSize(optionRec, type))
        binding.setLockSaturation(lockSatCount)
        binding.setHue(hueTickPointIndex)

        //设置进度格式化
        if (showRange) {
            // Range labels join both formatted ends with a hyphen; a CCT range of 3200..5600 shows
            // "3200K-5600K".
            binding.setRangeFormatter(object : RangeFormatter {
                override fun format(i: Float, s: Float): String {
                    return "${formatter(i)}-${formatter(s)}"
                }
            })
        } else binding.setProgressFormatter(object : ProgressFormatter {
            override fun format(f: Float) = formatter(f)
        })
        // lockSatCount also decides the bar type, so a saturation slider is drawn coloured only
        // when it is tied to a single hue.
        binding.setSeekBarType(seekBarType(optionRec, type, lockSatCount))
        timber.log.Timber.d("自动光效-UI参数 模块:$type ui类型:$uiStyle 进度:${binding.getProgressStart()}..${binding.getProgressEnd()} 范围:${binding.getRangeMin()}..${binding.getRangeMax()} 精度:${binding.getStep()}")

        //设置进度监听
        binding.seekBar.setOnProgressChangedByUser { f ->
            clearSelection(container, lightValue, type)
            // Moving a slider first drops any selected preset of the same keys and module, since
            // the value no longer equals it. A plain hue slider also passes its hue to the
            // saturation slider of the same keys.
            if (type == AutoFxModule.HUE && !optionRec) {
                updateSaturationHue(container, lightValue, f.toInt())
            }
            lightValue.forEach { (device, _) ->
                val value = if (optionRec) {
                    // In preset-mode sliding the progress is an index into PassMode. The cached
                    // value is copied with that mode, an index past the end gives a null mode, and
                    // a key without a cached value sends null.
                    cache.getValue(type, device)?.copy(mode = PassMode.values().getOrNull(f.toInt()))
                } else {
                    // Otherwise the raw progress becomes a single-point value with no end.
                    Value(f)
                }
                viewModel.updateModuleValue(type, device, uiStyle, value)
            }
        }
        // Only user drags are written back, so setting the bar's values from code does not echo
        // into the view model.
        binding.rangeSeekBar.setOnRangeListener { values, fromUser ->
            if (fromUser) {
                clearSelection(container, lightValue, type)
                lightValue.forEach { (device, _) ->
                    viewModel.updateModuleValue(type, device, uiStyle, Value(values.start, values.endInclusive))
                }
            }
        }

        return binding
    }

    /**
     * 得到编号[key]对应的进度范围
     */
    private fun <T : Number> getProgressBarValueAndReloadItem(
        optionsRec: Boolean, key: Int, num: Value<*>?, lockSat: Boolean, config: Map<Int, Value<T>>, fBase: ValueRange<T>,
        defaultFinal: T
    ): ValueRange<out Number>? {

        // In preset mode the range is the single mode number of the stored value, falling back to
        // the incoming one, or null when neither has a mode. Otherwise the stored value wins over
        // the incoming one; with neither, lockSat selects the default range, else a single point
        // at defaultFinal.
        val r_ = when {
            optionsRec -> {
                (config[key]?.mode?.num ?: num?.mode?.num)?.let { valueRange(it) }
            }

            else -> {
                valueToRange(config[key] ?: num) ?: when {
                    lockSat -> fBase
                    else -> valueRange(defaultFinal)
                }
            }
        }
        return r_
    }


    /**
     * 计算各编号的进度范围
     */
    private fun progressRanges(
        cache: AutoFxData,
        lightValue: Map<Int, Value<*>>,
        type: AutoFxModule,
        uiRange: ValueRange<*>?,
        optionsRec: Boolean,
        lockSat: Boolean
    ): List<Pair<Int, ValueRange<out Number>?>> {
        // Produces one entry per key, in lightValue order. Timing modules read per-key cache maps
        // and colour modules go through getProgressBarValueAndReloadItem; the timing and repeat
        // modules fall back to the incoming value and then to zero.
        return lightValue.map { (config, num) ->
            config to when (type) {
                AutoFxModule.ALWAYS_ON -> {
                    val value = cache.alwaysOn[config]
                    value?.let { intValueRange(it) } ?: (valueToRange(num) ?: intValueRange(0))
                }

                AutoFxModule.FADE_IN -> {
                    val value = cache.fadeIn[config]
                    value?.let { valueRange(it) } ?: (valueToRange(num) ?: valueRange(0))
                }

                AutoFxModule.FADE_OUT -> {
                    val value = cache.fadeOut[config]
                    value?.let { valueRange(it) } ?: (valueToRange(num) ?: valueRange(0))
                }

                AutoFxModule.FREQUENCY -> {
                    val sv = (cache.frequency[config] ?: num?.start as Number? ?: 0f).toFloat() //存储数值
                    val lower = uiRange?.lower?.toFloat() ?: 0f //范围下
                    // Turns the stored frequency into a step count, the inverse of
                    // progressToFrequency. With lower 0.1, a stored 0.5 gives round(0.4 / 0.1) =
                    // 4; with lower 0.5, a stored 5 gives (1 - 0.5) / 0.1 + 5 - 1 = 9, which
                    // progressToFrequency maps back to 5.
                    val v: Number = when {
                        sv <= 1 -> {
                            //如果存储数值小于等于1, 精度(进度)是0.1
                            ((sv - lower) / 0.1f).roundToInt()
                        }

                        else -> {
                            //如果存储数值大于1, 精度(进度)是1
                            if (lower < 1f) (1f - lower) / 0.1f + sv - 1f else sv - lower
                        }
                    }
                    valueRange(v).apply {
                        timber.log.Timber.d("数值:$sv 范围小:$lower 显示进度 $this")
                    }
                }

                AutoFxModule.SLEEP_TIME -> {
                    val value = cache.sleepTime[config]
                    value?.let { intValueRange(it) } ?: (valueToRange(num) ?: intValueRange(0))
                }

                AutoFxModule.REPEAT_COUNT -> {
                    // Unlike the other timing modules, repeat count is not looked up by key, so
                    // every key gets the same cached value.
                    val value = cache.repeatCount
                    value?.let { valueRange(it) } ?: (valueToRange(num) ?: valueRange(0))
                }

                // Defaults used when nothing is stored: lightness 20, CCT 3200, and 0 for GM, hue
                // and saturation.
                AutoFxModule.LIGHTNESS -> getProgressBarValueAndReloadItem(
                    optionsRec, config, num, lockSat, cache.lightness, DefaultRanges.lightness, 20f
                )

                AutoFxModule.CCT -> getProgressBarValueAndReloadItem(
                    optionsRec, config, num, lockSat, cache.cct, DefaultRanges.cct, 3200
                )

                AutoFxModule.GM -> getProgressBarValueAndReloadItem(
                    optionsRec, config, num, lockSat, cache.gm, DefaultRanges.gm, 0
                )

                AutoFxModule.HUE -> getProgressBarValueAndReloadItem(
                    optionsRec, config, num, lockSat, cache.hue, DefaultRanges.hue, 0
                )

                AutoFxModule.SATURATION -> getProgressBarValueAndReloadItem(
                    optionsRec, config, num, lockSat, cache.saturation, DefaultRanges.saturation, 0.0f
                )
            }
        }
    }

    /**
     * 得到指示灯值[value]转换范围
     */
    private fun valueToRange(value: Value<*>?): ValueRange<Number>? = value?.start?.run {
        // Null when the value or its start is null; a missing end yields a single-point range.
        ValueRange<Number>(this as Number, value.end as Number?)
    }

    /**
     * 得到配置项[type]的步长值
     */
    private fun stepSize(optionsRec: Boolean, type: AutoFxModule): Number = when {
        // Steps match the formatters. Timing progress is in milliseconds, so 100 is 0.1s, and
        // saturation's 0.01 becomes 1% once formatSaturation multiplies by 100.
        optionsRec -> 1
        else -> when (type) {
            AutoFxModule.ALWAYS_ON, AutoFxModule.FADE_IN, AutoFxModule.FADE_OUT, AutoFxModule.SLEEP_TIME -> 100
            AutoFxModule.FREQUENCY, AutoFxModule.REPEAT_COUNT -> 1
            AutoFxModule.LIGHTNESS -> 0.1f
            AutoFxModule.CCT -> 50
            AutoFxModule.GM -> 1
            AutoFxModule.HUE -> 1
            AutoFxModule.SATURATION -> 0.01f
        }
    }

    /**
     * 得到配置项[type]滑动条类型
     */
    private fun seekBarType(optionsRec: Boolean, type: AutoFxModule, satOne: Boolean): SeekBarType {
        return when {
            optionsRec -> {
                com.dorratec.vega.widget.SeekBarType.NORMAL
            }

            else -> {
                when (type) {
                    AutoFxModule.ALWAYS_ON, AutoFxModule.FADE_IN, AutoFxModule.FADE_OUT, AutoFxModule.FREQUENCY, AutoFxModule.SLEEP_TIME,
                    AutoFxModule.REPEAT_COUNT, AutoFxModule.LIGHTNESS -> com.dorratec.vega.widget.SeekBarType.NORMAL

                    AutoFxModule.CCT -> com.dorratec.vega.widget.SeekBarType.CCT
                    AutoFxModule.GM -> com.dorratec.vega.widget.SeekBarType.GM
                    AutoFxModule.HUE -> com.dorratec.vega.widget.SeekBarType.HUE
                    // Saturation is drawn as a coloured saturation bar only when tied to a single
                    // hue key; otherwise it is a plain bar.
                    AutoFxModule.SATURATION -> when {
                        satOne -> com.dorratec.vega.widget.SeekBarType.SATURATION
                        else -> com.dorratec.vega.widget.SeekBarType.NORMAL
                    }
                }
            }
        }
    }

    /**
     * The helpers here take the container and key map as arguments and act only on views carrying
     * the Triple tag set in addModuleView.
     */
    companion object {
        fun newInstance() = AutoFxFragment()

        private fun formatDegree(i: Float): String {
            return "${i.toInt()}°"
        }

        private fun formatSaturation(i: Float): String {
            // Saturation is stored as a fraction, so 0.456 shows as 46%.
            return "${(i * 100).roundToInt()}%"
        }

        //亮度转换
        private fun formatPercent(f: Float) = formatNumber(f, 1, false) + "%"

        //毫秒进度转换为秒
        private fun formatSeconds(p: Float) = formatNumber(p.toInt() / 1000f, 1, false) + "s"

        //还原分页进度为频率
        private fun formatFrequency(origin: ValueRange<*>?, f: Float): String {
            val formatValue = progressToFrequency(origin, f)?.let { formatNumber(it, 1, false) }
            return "${formatValue}Hz"
        }

        /**
         * 进度转换为频率: 下限小于1时, 1以下步长是0.1, 超过1后步长是1
         */
        private fun progressToFrequency(range: ValueRange<*>?, f: Float): Float? {
            val lower = range?.lower?.toFloat() ?: return null
            // With lower below 1, progress first counts 0.1 steps from lower, and any excess above
            // 1 is re-read as whole steps. Lower 0.5 and progress 9 give 0.5 + 0.9 = 1.4, then
            // (1.4 - 1) / 0.1 + 1 = 5. With lower at 1 or more, progress adds directly: lower 2
            // and progress 3 give 5.
            val value = if (lower < 1f) {
                val v = f * 0.1f + lower
                if (v > 1f) (v - 1f) / 0.1f + 1f else v
            } else {
                f + lower
            }
            return value
        }

        private fun formatKelvin(p: Float) = "${p.toInt()}K"

        private fun formatInt(i: Float): String {
            return i.toInt().toString()
        }

        /**
         * 清除与[map]编号集及模块[module]相同的选项视图的选中项
         */
        private fun clearSelection(layout: LinearLayout, map: Map<Int, Value<*>>, module: AutoFxModule) {
            // Matches only tagged views whose key set equals the given keys and whose module is
            // the same. Untagged views, and slider views that have no option list, are left alone.
            for (i in 0..<layout.childCount) {
                val child = layout.getChildAt(i)
                val tag = child.tag as? Triple<Set<Int>, AutoFxModule, UiConfig>
                if (tag != null && tag.first == map.keys && tag.second == module) {
                    val adapter = child.findViewById<RecyclerView>(R.id.rvOptions)?.adapter as? SelectTextAdapter<*>
                    adapter?.selected = null
                }
            }
        }

        /**
         * 更新同编号集饱和度滑动条的色相
         */
        private fun updateSaturationHue(layout: LinearLayout, map: Map<Int, Value<*>>, hue: Int) {
            // Uses the same key-set matching, but on the SATURATION view of those keys, whose
            // slider receives the hue.
            for (i in 0..<layout.childCount) {
                val child = layout.getChildAt(i)
                val tag = child.tag as? Triple<Set<Int>, AutoFxModule, UiConfig>
                if (tag != null && tag.first == map.keys && tag.second == AutoFxModule.SATURATION) {
                    child.findViewById<CommonSeekBar>(R.id.seekBar)?.setHue(hue)
                }
            }
        }

        /**
         * 选项选中后同步同编号集滑动条的进度
         */
        private fun syncSeekBars(
            layout: LinearLayout, map: Map<Int, Value<*>>, module: AutoFxModule, options: Boolean, range: ValueRange<*>?, value: Value<*>
        ) {
            // Only slider views with the same keys and module are moved. If the slider has a
            // preset item and the module is outside the motion group, it shows a mode index and
            // takes the chosen value's mode number. Otherwise it uses the chosen start, passed
            // through ProgressMath.map for frequency, and a range bar also receives the start and
            // end.
            for (i in 0..<layout.childCount) {
                val child = layout.getChildAt(i)
                val tag = child.tag as? Triple<Set<Int>, AutoFxModule, UiConfig>
                val style = tag?.third?.style
                if (tag != null && tag.first == map.keys && tag.second == module
                    && (style == AutoFxUiStyle.SEEK_POINT || style == AutoFxUiStyle.SEEK_RANGE)
                ) {
                    val seekBar = child.findViewById<CommonSeekBar>(R.id.seekBar)
                    val rangeSeekBar = child.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
                    val item = tag.third.items?.firstOrNull()
                    val start = value.start as Number?
                    if (item != null && !options) {
                        val num = value.mode?.num
                        if (num != null && seekBar != null) {
                            seekBar.setProgress(num.toFloat())
                        }
                    } else if (start != null) {
                        val number = if (module == AutoFxModule.FREQUENCY) {
                            ProgressMath.map(start, range?.lower ?: 0f, 1f, 0.1f, 1f)
                        } else {
                            start
                        }
                        seekBar?.setProgress(number.toFloat())
                        val end = value.end
                        if (end != null && rangeSeekBar != null) {
                            rangeSeekBar.setRangeValues(start, end as Number)
                        }
                    }
                }
            }
        }
    }

    // 播放控制
    inner class ClickHandler {
        /**
         * With isVM set, the effect is always started afresh. Otherwise the button cycles by
         * state: idle starts, paused resumes and playing pauses.
         */
        fun togglePlay(status: EffectPlayState, isVM: Boolean) {
            when {
                isVM -> viewModel.startFx()
                else -> {
                    when (status) {
                        EffectPlayState.IDLE -> {
                            viewModel.startFx()
                        }

                        EffectPlayState.PAUSE -> {
                            viewModel.resumeFx()
                        }

                        EffectPlayState.PLAYING -> {
                            viewModel.pauseFx()
                        }
                    }
                }
            }
        }

        /**
         * Stops through the view model whatever the current play state is.
         */
        fun stop() {
            viewModel.stopFx()
        }
    }
}
