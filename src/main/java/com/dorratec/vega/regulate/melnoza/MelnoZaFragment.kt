/*
 * Drives a manual light-effect editing screen that shows either a three-column grid of single
 * units or a column of groups, each with its own inner unit list, plus a playback strip below
 * them. Unit data arrives as a list of groups from viewModel.unitItems. Drag callbacks first
 * change the local copy in groupUnitsData so the lists update at once, then send the same change
 * to effectController, which re-emits the groups. The view model's dragging and activeDelete flags
 * link the pieces: touch listeners set activeDelete from the finger's rawY while a drag runs, and
 * the drop handlers read it to choose between deleting and committing. Clicks, group toggles and
 * single-unit drags are ignored while playingOrPausing is true.
 */
package com.dorratec.vega.regulate.melnoza

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.regulate.CctMatchNavigation
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.regulate.main.RegulateDirections
import com.dorratec.vega.util.RecyclerViewUtils
import com.dorratec.vega.util.VibrateUtils
import com.dorratec.vega.util.dipToPx as dp2px
import com.dorratec.vega.util.moveItem as move
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardTimeBinding
import app.databinding.MelnoZaBinding
import com.dorratec.vega.regulate.melnoza.GroupTouchCallback
import app.reorder.MultipleUnitSortHelper
import app.flow.extension.observeFragmentCreated as collectWithLifecycle
import logging.AppLogger
import com.dorratec.vega.util.showToast
import lang.adapters.MelnoZaUnitItemUi

/**
 * 手动光效页面
 */
@AndroidEntryPoint
@Suppress("unused")
class MelnoZaFragment : InjectableMelnoZaFragment<MelnoZaBinding>() {

    /**
     * 视图模型
     */
    private val viewModel: MelnoZaViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    /**
     * 单个光效单元列表适配器
     */
    private lateinit var singleUnitsAdapter: ManualFxAdapter

    /**
     * 光效组列表数量视图适配器
     */
    private lateinit var groupNumsAdapter: FxToggleAdapter

    /**
     * 光效组单元列表适配器
     */
    private lateinit var groupUnitsAdapter: ManualFxUnitGroupAdapter

    /**
     * 光效单元组列表数据
     */
    private var groupUnitsData: List<MutableList<MelnoZaUnitItemUi>> = emptyList()

    /**
     * Gets layout id.
     *
     * @return The layout id.
     */
    override fun getLayoutId(): Int = R.layout.man_fx

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapters, touch helpers and flow collectors are set up before the layout variables
        // are bound below.
        initSingleUnits()
        initGroupUnits()
        binding.apply {
            viewModel = this@MelnoZaFragment.viewModel
            // The layout's enabled variable receives the group-mode flag.
            setEnabled(this@MelnoZaFragment.viewModel.isGroup)
            setHandler(EventProxy())
            // The layout's data variable is bound to the controller's repeatCount.
            data = this@MelnoZaFragment.viewModel.effectController.repeatCount
        }
    }

    /**
     * Init Single units.
     */
    private fun initSingleUnits() {
        // The drag callback for the single-unit grid: start and end swap each dragged item's
        // content for a card overlay, and every reorder step is sent to the controller as group 0.
        val callback = ItemDragCallback()
        callback.listener = object : ItemDragCallback.DragListener {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                // Hides the item's content and inflates the card_time overlay for as long as the
                // drag lasts.
                bindItemView(viewHolder)
            }

            override fun onDragEnded(viewHolder: RecyclerView.ViewHolder) {
                unbindItemView(viewHolder)
            }

            override fun onDragStartedAt(position: Int) {
                viewModel.setDragging(true)
            }

            // If the finger was released inside the delete area, the dragged units of group 0 are
            // deleted at the drop position. Otherwise the order built up by onItemMoved is
            // committed and the drag state cleared. activeDelete is reset first, so the next drag
            // starts outside the delete area.
            override fun onDragEndedAt(position: Int) {
                viewModel.setDragging(false)
                if (viewModel.activeDelete.value) {
                    viewModel.setActiveDelete(false)
                    viewModel.effectController.deleteDraggingSingleUnits(0, position)
                } else {
                    viewModel.effectController.commitSingleSort()
                    viewModel.effectController.clearDragState()
                }
            }

            // Single mode keeps every unit in group 0, so each live swap is forwarded with group
            // number 0.
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                viewModel.effectController.moveUnit(0, fromPosition, toPosition)
            }
        }

        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.rvDataLight)

        val adapter = ManualFxAdapter(isDetailed = false)
        // Grid clicks go through onUnitClick as group 0: a first click selects the unit, and a
        // click on a selected unit opens the editor.
        adapter.itemClickListener = { position ->
            onUnitClick(0, position)
        }
        // Long press starts the drag by hand through the helper. startSingleUnitDrag always
        // returns true, so the long press is consumed even when dragging is blocked.
        adapter.itemLongClickListener = { position ->
            startSingleUnitDrag(helper, position)
        }
        singleUnitsAdapter = adapter
        binding.rvDataLight.apply {
            RecyclerViewUtils.setup(this)
            // Three columns, scrolling vertically.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = singleUnitsAdapter

            // A tap that reaches the grid's own touch listener ends editing mode, except while
            // playback is playing or paused.
            val gesture = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    if (!isDragDisabled()) {
                        viewModel.effectController.exitEditing()
                    }
                    return true
                }
            })
            // The touch listener also tracks whether a running drag is over the delete area, then
            // returns the gesture detector's result.
            setOnTouchListener { _, event -> handleRecyclerTouch(gesture, this, event) }
        }
        // Single mode shows only the first group. If the emission has no groups, firstOrNull gives
        // null and the grid is cleared. reportFullyDrawn runs once the list has been applied.
        viewModel.unitItems.collectWithLifecycle(this) { units ->
            singleUnitsAdapter.submitList(units.firstOrNull()) { activity?.reportFullyDrawn() }
        }
    }

    /**
     * Init Group units.
     */
    private fun initGroupUnits() {
        // The column of group number toggles. Clicking one toggles that group through
        // onGroupClick, which does nothing during playback.
        val groupNumsAdapter = FxToggleAdapter()
        groupNumsAdapter.itemClickListener = { index: Int -> onGroupClick(index) }
        this.groupNumsAdapter = groupNumsAdapter
        binding.rvNsvGroupDeviceNum.apply {
            RecyclerViewUtils.setup(this)
            // Vertical scrolling is switched off, so this list never scrolls on its own.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            this.adapter = this@MelnoZaFragment.groupNumsAdapter
        }

        // The callback for dragging several selected units in or across groups. dragLocation holds
        // the screen centre of the floating drag card. offsetX and offsetY hold the vector from
        // that centre to the centre of the item that was picked up, so the card can be drawn over
        // the item.
        val callback = object : GroupTouchCallback() {
            // Measured on the first drag only and reused by every later drag.
            var dragLocation: IntArray? = null
            var offsetX = 0f
            var offsetY = 0f

            /**
             * Reset index number.
             */
            fun resetIndexNum(num: Int, units: MutableList<MelnoZaUnitItemUi>) {
                // Rewrites each item's group number and position after a list change. For example,
                // moving item A from 0 to 2 in [A,B,C] gives [B,C,A], which this renumbers as
                // indexes 0, 1 and 2 with num set on all three.
                val newItems = units.mapIndexed { index, item ->
                    item.copy(num = num, index = index)
                }
                // Replaces the contents in place so the same list object stays in groupUnitsData.
                units.clear()
                units.addAll(newItems)
            }

            override fun canMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                targetRecyclerView: RecyclerView,
                i: Int
            ): Boolean {
                // 在不同组之间移动
                if (recyclerView != targetRecyclerView) {
                    // A cross-group move is refused when the dragged selection plus the target
                    // group's current items exceed 12. For example, 5 selected into a group of 8
                    // gives 13 and is refused, while 4 into 8 gives 12 and is allowed.
                    val removeCount = viewModel.effectController.selectedUnits.size
                    val insertCount = targetRecyclerView.adapter?.itemCount ?: 0
                    // 合计超过12个单元则不能移动
                    if (removeCount + insertCount > 12) {
                        return false
                    }
                }
                return true
            }

            // The floating card follows the finger: its starting offset over the picked item plus
            // the movement so far.
            override fun onMoveOffset(xOffset: Float, yOffset: Float) {
                val cardView = binding.layoutDraggingGroupUnit.draggingLayout
                cardView.translationX = offsetX + xOffset
                cardView.translationY = offsetY + yOffset
            }

            override fun onSelected(
                recyclerView: RecyclerView,
                state: Int
            ) {
                // Setting dragging makes the group touch listeners start tracking the delete area.
                viewModel.setDragging(true)
            }

            override fun onMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
                // Maps the inner list back to its group number by scanning the group rows, with 0
                // as the fallback.
                val indexOfViews = indexOfGroupView(recyclerView)
                AppLogger.log("---------------交换排序: num:$indexOfViews, startPosition:$fromPosition, endPosition:$toPosition,")
                // Updates the local copy first for immediate feedback, then sends the same move to
                // the controller.
                val units = groupUnitsData[indexOfViews]
                units.move(fromPosition, toPosition)
                resetIndexNum(indexOfViews, units)
                // 同步排序
                viewModel.effectController.moveGroupUnit(indexOfViews, fromPosition, toPosition)
            }

            override fun onItemMoved(
                removeRecyclerView: RecyclerView,
                removePosition: Int,
                insertRecyclerView: RecyclerView,
                insertPosition: Int
            ) {
                // Works out the source and target groups for a move that crosses from one group's
                // inner list to another's.
                val removeNum = indexOfGroupView(removeRecyclerView)
                val insertNum = indexOfGroupView(insertRecyclerView)
                val removeGroup = groupUnitsData[removeNum]
                val insertGroup = groupUnitsData[insertNum]

                AppLogger.log("---------------删除和插入: num:$removeNum, removePosition:$removePosition," + "insertNum:$insertNum, insertPosition:$insertPosition,")
                // The item is removed and the source renumbered before it is inserted and the
                // target renumbered, so both groups carry correct num and index values.
                val removeItem = removeGroup.removeAt(removePosition)
                resetIndexNum(removeNum, removeGroup)
                insertGroup.add(insertPosition, removeItem)
                resetIndexNum(insertNum, insertGroup)

                // The source list is redrawn in full. The target adapter is handed the mutated
                // target group.
                removeRecyclerView.adapter?.notifyDataSetChanged()
                (insertRecyclerView.adapter as ManualFxAdapter).submitList(insertGroup)
                // 同步排序
                viewModel.effectController.moveUnitAcrossGroups(removeNum, removePosition, insertNum, insertPosition)
            }

            // Runs when the finger lifts after a group drag. It ends the drag and either deletes
            // the dragged units or drops them into the placeholder.
            override fun onPointerUp(recyclerView: RecyclerView, position: Int) {
                viewModel.setDragging(false)
                val num = indexOfGroupView(recyclerView)
                AppLogger.log("手指松开: 开始处理拖拽结果 $num, $position")
                // Released over the delete area: the controller deletes the dragged units at this
                // group and position.
                if (viewModel.activeDelete.value) {
                    viewModel.setActiveDelete(false)
                    viewModel.effectController.deleteDraggingUnits(num, position)
                } else {
                    // Normal drop: the placeholder at the drop position is replaced by one copy of
                    // it for each selected FxUnit, all marked checked. For example, a placeholder
                    // at 2 with 3 selected units fills positions 2, 3 and 4, and the group is then
                    // renumbered.
                    val units = groupUnitsData[num]
                    val item = units.removeAt(position)
                    val removeUnits = viewModel.effectController.selectedUnits
                    val copyUnits = removeUnits.map { fxUnit ->
                        val copyItem = item.copy(unit = fxUnit, isChecked = true)
                        copyItem
                    }
                    units.addAll(position, copyUnits)
                    resetIndexNum(num, units)

                    (recyclerView.adapter as ManualFxAdapter).submitList(units)
                    recyclerView.adapter?.notifyDataSetChanged()
                    val currentUnits = groupUnitsData[num]
                    // 同步拖拽结果
                    viewModel.effectController.dropDraggingUnits(num, position)
                    val latestUnits = viewModel.unitItems.value[num]
                }
            }

            // Runs when a multi-unit drag begins. The first selected (group, unit) pair serves as
            // the template for the floating card.
            override fun onStarted(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                val dragIndices = viewModel.effectController.selectedPositions.value
                AppLogger.log("开始 ${dragIndices.size} 个项目的拖拽, $dragIndices")
                val activeUnits = viewModel.effectController.getSelectedPositions()
                val firstUnit = activeUnits.first()
                val firstViewModel = groupUnitsData[firstUnit.first][firstUnit.second]

                // The count of selected units is passed to the card's duration variable.
                val duration = activeUnits.size
                val isActive = firstViewModel.unit.isActive()
                val timeText = firstViewModel.getTimeText()
                // Through the setters: the binding's public fields of the same names would take the
                // values without rebinding the cards.
                binding.layoutDraggingGroupUnit.run {
                    setDuration(duration)
                    setDragging(isActive)
                    setLabel(timeText)
                }

                // The card's screen centre is its top-left corner plus half of 120 dp. For
                // example, with the card at (40, 900) and 120 dp equal to 360 px, the centre is
                // (220, 1080).
                if (dragLocation == null) {
                    val target = IntArray(2)
                    val cardView = binding.layoutDraggingGroupUnit.draggingLayout
                    cardView.getLocationOnScreen(target)
                    val dx = cardView.dp2px(120) / 2
                    val dy = cardView.dp2px(120) / 2
                    target[0] += dx
                    target[1] += dy
                    dragLocation = target
                }
                // 计算偏移量
                val position = IntArray(2)
                viewHolder.itemView.getLocationOnScreen(position)
                position[0] += viewHolder.itemView.width / 2
                position[1] += viewHolder.itemView.height / 2
                offsetX = (position[0] - (dragLocation?.get(0) ?: 0)).toFloat()
                offsetY = (position[1] - (dragLocation?.get(1) ?: 0)).toFloat()
                onMoveOffset(0f, 0f)

                // 删除现有组中的光效单元，同时添加空单元
                val initAdapterPosition = computeUnitIndex(viewHolder)
                val num = firstViewModel.num
                val units = groupUnitsData[num]
                // Selected units are removed from the highest position down, so an earlier removal
                // never shifts a position still to be removed. For example, 5 is removed before 2.
                activeUnits.sortedByDescending { it.second }.forEach { units.removeAt(it.second) }
                // An empty FxUnit placeholder marks where the dragged units will land.
                units.add(
                    initAdapterPosition, firstViewModel.copy(
                        index = initAdapterPosition,
                        unit = FxUnit(),
                        isPlaceholder = true
                    )
                )
                val currentUnits = groupUnitsData[num]
                resetIndexNum(num, units)
                (recyclerView.adapter as ManualFxAdapter).submitList(units)
                recyclerView.adapter?.notifyDataSetChanged()
                // Keeps the placeholder visible after the list shrinks.
                recyclerView.scrollToPosition(initAdapterPosition)
                // 同步拖拽状态
                viewModel.effectController.startGroupDrag(num, initAdapterPosition)
            }
        }

        // The helper receives the inner lists and their container later, once the group rows
        // exist.
        val helper = MultipleUnitSortHelper(callback)
        val groupUnitsAdapter = ManualFxUnitGroupAdapter()
        groupUnitsAdapter.itemClickListener = { groupNum: Int, unitNum: Int ->
            onUnitClick(groupNum, unitNum)
        }
        // Only a selected unit can start a group drag. If its group row or unit view is not laid
        // out, the lookups return null and nothing happens. The long press is always consumed.
        groupUnitsAdapter.itemLongClickListener = { groupNum: Int, unitNum: Int ->
            // 仅已选中的单元可以拖拽
            if (viewModel.effectController.isSelected(groupNum, unitNum)) {
                // Returns null for a group row that is not laid out.
                val groupView = binding.rvNsvGroupData.findViewHolderForAdapterPosition(groupNum)
                    ?.itemView?.findViewById<RecyclerView>(R.id.rv_group_units)
                val unitHolder = groupView?.findViewHolderForAdapterPosition(unitNum)
                if (unitHolder != null) {
                    VibrateUtils.vibrate(unitHolder.itemView)
                    // 设置拖动
                    helper.startDrag(unitHolder, groupView, computeUnitIndex(unitHolder))
                }
            }
            true
        }
        this@MelnoZaFragment.groupUnitsAdapter = groupUnitsAdapter
        binding.rvNsvGroupData.run {
            RecyclerViewUtils.setup(this)
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            this.adapter = this@MelnoZaFragment.groupUnitsAdapter
        }

        // Group toggle states feed the number column.
        viewModel.groupToggles.collectWithLifecycle(this) { toggles ->
            this@MelnoZaFragment.groupNumsAdapter.submitList(toggles) {
                activity?.reportFullyDrawn()
            }
        }

        // Each emission replaces groupUnitsData with new mutable lists, so local drag edits never
        // change the lists the flow emitted. The adapter receives (group number, units) pairs.
        viewModel.unitItems.collectWithLifecycle(this) { data ->
            groupUnitsData = data.map { group -> group.toMutableList() }
            logGroupData("界面收到光效单元列表数据变更:", groupUnitsData)
            this@MelnoZaFragment.groupUnitsAdapter.submitList(groupUnitsData.mapIndexed { index, units -> (index to units) }) {
                activity?.reportFullyDrawn()
                // Waits 1000 ms after the list has been applied, then attaches delete-area
                // tracking to each inner list that is laid out and hands those lists to the drag
                // helper. deleteTop is measured once for each emission.
                binding.rvNsvGroupData.postDelayed({
                    val location = IntArray(2)
                    binding.delBg.getLocationOnScreen(location)
                    val deleteTop = location[1]
                    val groupViews = getGroupRecyclerViews()
                    groupViews.forEach { groupView ->
                        groupView.setOnTouchListener { touchedView, event ->
                            // 如果正在拖动中
                            if (viewModel.dragging.value) {
                                // 触摸的点是否位于删除区内
                                val isPointInside = event.rawY >= deleteTop
                                // Vibrates only on entering the area, not on every move inside it.
                                if (!viewModel.activeDelete.value && isPointInside) {
                                    // 震动提示
                                    VibrateUtils.vibrate(touchedView)
                                }
                                viewModel.setActiveDelete(isPointInside)
                            }
                            false
                        }
                    }
                    // Touch events still reach the inner lists, because the listener above returns
                    // false.
                    helper.setRecyclerViews(binding.nsvGroupData, groupViews)
                }, 1000L)
            }
        }

        // The playback strip shows the controller's current units.
        viewModel.effectController.fxUnits.collectWithLifecycle(this) { units ->
            binding.rvNsvGroupDataPlaying.setUnitData(units)
        }
        // The play position wraps around the total duration. For example, a total of 6000 and a
        // time of 13500 give 1500. A total of 0 is skipped, because a Long modulo by zero would
        // throw.
        viewModel.playPosition.collectWithLifecycle(this) { time ->
            val totalTime = viewModel.totalDuration.value
            (if (totalTime == 0L) null else totalTime)?.let { dur ->
                binding.rvNsvGroupDataPlaying.setCurTime(time % dur)
            }
        }
        // Rewinds the playback strip whenever playback becomes idle.
        viewModel.isIdle.collectWithLifecycle(this) { flag ->
            if (flag) {
                binding.rvNsvGroupDataPlaying.resetPlay()
            }
        }
    }

    /**
     * Is drag disabled boolean.
     *
     * @return The boolean.
     */
    private fun isDragDisabled(): Boolean = viewModel.playingOrPausing.value

    /**
     * Bind Item view.
     *
     * @param viewHolder View holder.
     */
    private fun bindItemView(viewHolder: RecyclerView.ViewHolder) {
        // 隐藏原来视图
        viewHolder.itemView.findViewById<View>(R.id.layout_unit_content)?.visibility = View.INVISIBLE

        // 添加新的组件
        val layoutInflater = LayoutInflater.from(viewHolder.itemView.context)
        // Assumes the item view is a ViewGroup, since the cast throws otherwise. The overlay card
        // is attached directly to it.
        val viewGroup = viewHolder.itemView as ViewGroup
        val layoutBinding = DataBindingUtil.inflate<CardTimeBinding>(
            layoutInflater,
            R.layout.card_time,
            viewGroup,
            true
        )
        (viewHolder as? ManualFxAdapter.BaseItemHolder)?.getBoundItem()?.let { unit ->
            layoutBinding.item = unit
            // Applies the bound unit at once instead of on the next frame, so the card is filled
            // as the drag begins.
            layoutBinding.executePendingBindings()
        }
    }

    /**
     * Unbind Item view.
     *
     * @param viewHolder View holder.
     */
    private fun unbindItemView(viewHolder: RecyclerView.ViewHolder) {
        // 显示原来的视图
        viewHolder.itemView.findViewById<View>(R.id.layout_unit_content)?.visibility = View.VISIBLE

        // 移除拖动中的视图
        val target = viewHolder.itemView.findViewById<View>(R.id.layout_dragging_unit)
        // Removes the overlay added by bindItemView, found by the layout_dragging_unit id.
        target?.let { (viewHolder.itemView as ViewGroup).removeView(it) }
    }

    /**
     * 逐组处理光效组数据
     *
     * @param msg  日志头信息
     * @param data 光效组数据
     */
    private fun logGroupData(msg: String, data: List<List<MelnoZaUnitItemUi>>) {
        // Passes each group with its group number to logGroupUnits.
        data.forEachIndexed { num, units ->
            logGroupUnits(msg, num, units)
        }
    }

    private fun logGroupUnits(msg: String, num: Int, units: List<MelnoZaUnitItemUi>) {
    }

    /**
     * On group click.
     *
     * @param index 当前点击组号
     */
    private fun onGroupClick(index: Int) {
        // Group toggles are ignored while playback is playing or paused.
        if (isDragDisabled()) {
            return
        }
        viewModel.effectController.toggleGroup(index)
    }

    /**
     * On unit click.
     *
     * @param groupNum Group num, 组号.
     * @param unitNum  Unit num, 单元号.
     */
    private fun onUnitClick(groupNum: Int, unitNum: Int) {
        if (isDragDisabled()) {
            return
        }
        AppLogger.log("点击光效单元 $groupNum 行 $unitNum 列")
        // 已选中则进入编辑
        if (viewModel.effectController.isSelected(groupNum, unitNum)) {
            navigateToEdit(groupNum, unitNum)
        } else {
            viewModel.effectController.selectUnit(groupNum, unitNum)
        }
    }

    /**
     * Start Single unit drag.
     *
     * @param helper   Item touch helper.
     * @param position 单元号
     * @return 是否已处理
     */
    private fun startSingleUnitDrag(helper: ItemTouchHelper, position: Int): Boolean {
        // Dragging is blocked during playback. A unit whose view is not laid out cannot be
        // dragged.
        if (!isDragDisabled()) {
            val viewHolder = binding.rvDataLight.findViewHolderForAdapterPosition(position)
            if (viewHolder != null) {
                VibrateUtils.vibrate(viewHolder.itemView)
                helper.startDrag(viewHolder)
            }
        }
        return true
    }

    /**
     * 处理Recycler视图的触摸事件
     *
     * @param gesture  手势
     * @param recycler 列表
     * @param event    事件
     */
    private fun handleRecyclerTouch(gesture: GestureDetector, recycler: RecyclerView, event: MotionEvent): Boolean {
        // 如果正在拖动中
        if (viewModel.dragging.value) {
            // 触摸的点是否来自于【垃圾桶】框内
            val deleteLocation = IntArray(2)
            // Measured on every event, so the check follows the delete area if it moves.
            binding.delBg.getLocationOnScreen(deleteLocation)
            val isPointInside = event.rawY >= deleteLocation[1]
            // 如果之前没有进入过删除区，并且当前也是删除区
            if (!viewModel.activeDelete.value && isPointInside) {
                // 震动提示
                VibrateUtils.vibrate(recycler)
            }
            viewModel.setActiveDelete(isPointInside)
        }
        return gesture.onTouchEvent(event)
    }

    /**
     * 获取组视图
     *
     * @param view 任意列表
     * @return 当前组号
     */
    private fun indexOfGroupView(view: RecyclerView): Int {
        // Uses the child index inside rvNsvGroupData as the group number. A list that is not found
        // maps to group 0.
        val recycler = binding.rvNsvGroupData
        for (index in 0 until recycler.childCount) {
            val viewHolder = recycler.getChildViewHolder(recycler.getChildAt(index))
            val childUnit = viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_group_units)
            if (view == childUnit) {
                return index
            }
        }
        return 0
    }

    /**
     * 按组号获取组内单元列表
     *
     * @param index 组号
     * @return 组内单元列表，组号无效时为null
     */
    private fun findGroupRecyclerView(index: Int): RecyclerView? {
        val recycler = binding.rvNsvGroupData
        // Uses the same child-index mapping. Out-of-range numbers give null.
        if (index >= 0 && index < recycler.childCount) {
            return recycler.getChildViewHolder(recycler.getChildAt(index))
                .itemView.findViewById(R.id.rv_group_units)
        }
        return null
    }

    /**
     * 获取所有组内单元列表
     *
     * @return 组内单元列表
     */
    private fun getGroupRecyclerViews(): List<RecyclerView> {
        val list = ArrayList<RecyclerView>()
        val recycler = binding.rvNsvGroupData
        for (index in 0 until recycler.childCount) {
            val groupView = recycler.getChildViewHolder(recycler.getChildAt(index))
                .itemView.findViewById<RecyclerView>(R.id.rv_group_units)!!
            list.add(groupView)
        }
        return list
    }

    /**
     * 重新计算光效单元序号
     *
     * @param viewHolder View holder.
     * @return 实际序号
     */
    private fun computeUnitIndex(viewHolder: RecyclerView.ViewHolder): Int {
        // Subtracts one for each selected unit whose unit number is below this position, without
        // checking its group. For example, at position 5 with selected units at 1, 3 and 6, the
        // result is 3.
        val adapterPosition = viewHolder.bindingAdapterPosition
        var index = adapterPosition
        viewModel.effectController.selectedPositions.value.forEach { (_, unitNum) ->
            if (unitNum < adapterPosition) {
                index--
            }
        }
        return index
    }

    /**
     * Navigate to edit unit fragment.
     *
     * @param groupNum Group num.
     * @param unitNum  Unit num.
     */
    private fun navigateToEdit(groupNum: Int, unitNum: Int) {
        // The selection is stored on the view model, which is scoped to regulate_nav_graph, before
        // navigating to the editor.
        viewModel.selection = groupNum to unitNum
        val directions = RegulateDirections.actionToUnitEdit()
        findNavController().navigate(directions)
    }

    /**
     * Event proxy.
     */
    @Suppress("unused")
    inner class EventProxy {

        /**
         * 不指定单元打开光效单元编辑页面
         */
        fun navigateBack() {
            // Opens the editor with no unit selected, unless editing is locked, in which case only
            // a toast is shown.
            if (viewModel.effectController.isEditLocked()) {
                showToast(getString(R.string.man_fx_edit_locked_tip))
            } else {
                viewModel.selection = null
                val directions = RegulateDirections.actionToUnitEdit()
                findNavController().navigate(directions)
            }
        }

        /**
         * Start to edit.
         */
        fun startEditing() {
            // Turns editing mode on through the controller.
            viewModel.effectController.startEditing()
        }

        fun pauseEditing() {
            // Turns editing mode off through the controller.
            viewModel.effectController.exitEditing()
        }

        /**
         * Scroll to current unit.
         */
        fun scrollToCurrentUnit() {
            // The pair holds the group number and the unit number. Only group mode scrolls, and
            // the scroll is posted 100 ms later on that group's inner list.
            val pair = viewModel.effectController.getCurrentPosition()
            if (!viewModel.isGroup) {
                return
            }
            val groupView = findGroupRecyclerView(pair.first)
            groupView?.postDelayed({ groupView.scrollToPosition(pair.second) }, 100L)
        }

        /**
         * 显示重置/清空弹出框
         */
        fun showConfirmDialog() {
            val ctx = context ?: return
            val builder = ConfirmDialog.Builder(ctx).apply {
                // Group mode offers a reset and single mode a clear. The confirm action follows
                // the same choice.
                configure(title = getString(if (viewModel.isGroup) R.string.man_fx_reset_title else R.string.man_fx_clear_title),
                    confirmText = getString(R.string.confirm),
                    cancelText = getString(R.string.cancel),
                    positiveColor = ctx.getColor(R.color.dialog_warning),
                    onConfirm = { dialog, _ ->
                        dialog.dismiss()
                        if (viewModel.isGroup) {
                            viewModel.effectController.resetUnits()
                        } else {
                            viewModel.effectController.clearUnits()
                        }
                    }, onCancel = { dialog, _ -> dialog.dismiss() })
            }
            builder.show(childFragmentManager)
        }

        /**
         * 播放手动光效
         */
        fun onLottieClick(view: View) {
            // Nothing happens when light is disabled or the animation is already running.
            if (viewModel.enabledLight.value) {
                val lottieView = view as LottieAnimationView
                if (lottieView.isAnimating) {
                    return
                }
                // With searchable selected devices it searches, plays the animation and blinks
                // their group numbers. Otherwise it opens device search.
                if (viewModel.anySelectedSearchable()) {
                    viewModel.searchSelectedDevices()
                    lottieView.playAnimation()
                    highlightUnits()
                } else {
                    // 去搜索使用该色温的设备
                    CctMatchNavigation.navigateToDeviceSearch(this@MelnoZaFragment)
                }
            }
        }

        /**
         * Switch Picker mode.
         */
        fun onModeChanged(check: Int) {
            // A check value of 0 selects one picker mode, and any other value selects the other.
            viewModel.effectController.setPickerMode(check == 0)
        }

        /**
         * Navigate to settings.
         */
        fun navigateToSettings() {
            val directions = RegulateDirections.actionToSetting()
            findNavController().navigate(directions)
        }

        /**
         * 返回或停止按钮点击
         */
        fun onBackClick() {
            // The back button acts on the first state that applies: leaving preview, then pausing
            // a ready timeline, then starting play if any unit is active. Failing all of these, it
            // shows a one-button tip dialog.
            if (viewModel.isPreviewing()) {
                viewModel.exitPreview()
            } else if (viewModel.isTimelineReady()) {
                viewModel.pausePlayback()
            } else if (viewModel.hasActiveUnit()) {
                viewModel.startPlay()
            } else {
                val ctx = context ?: return
                val builder = ConfirmDialog.Builder(ctx).apply {
                    configure(
                        title = getString(R.string.man_fx_tip_title),
                        message = getString(R.string.man_fx_tip_content),
                        cancelText = getString(R.string.got_it),
                        onCancel = { dialog, _ -> dialog.dismiss() },
                        singleButton = true
                    )
                }
                builder.show(childFragmentManager)
            }
        }

        /**
         * 停止播放
         */
        fun onReset() {
            // Stops playback through the view model.
            viewModel.stopPlay()
        }

        /**
         * Highlight units.
         */
        fun highlightUnits() {
            // Blinks the group-number icon of each searchable group. Rows that are not laid out
            // are skipped.
            viewModel.searchableIndices().forEach { num ->
                binding.rvNsvGroupDeviceNum.findViewHolderForAdapterPosition(num)
                    ?.run {
                        itemView.findViewById<View>(R.id.iv_group_num)?.let(::blinkView)
                    }
            }
        }

        /**
         * Emphasize view.
         *
         * @param view View.
         */
        fun blinkView(view: View) {
            // The step interpolator gives a hard blink instead of a fade. In each 880 ms run,
            // alpha holds at 0.65 for about the first 360 ms and then jumps to 1.0. A repeatCount
            // of 5 plays the run six times.
            val animation = AlphaAnimation(0.65f, 1.0f)
            animation.duration = 880 // 持续时间（毫秒）
            val maxValue = 1.0f
            val minValue = 0.65f
            // 阶跃插值，实现闪烁效果
            animation.interpolator = Interpolator { input -> if (input >= 0.4090909f) maxValue else minValue }
            animation.repeatCount = 5 // 闪烁次数
            animation.repeatMode = Animation.RESTART
            view.startAnimation(animation)
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): MelnoZaFragment = MelnoZaFragment()
    }
}
