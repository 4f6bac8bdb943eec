/*
 * Drags one item between several RecyclerViews that scroll horizontally inside a vertically
 * scrolling NestedScrollView, and auto-scrolls whichever view the item is pushed past. startDrag
 * records the item's screen origin through onSelectedChanged. From then on the shared touch
 * listener intercepts the gesture. Each move updates the finger offset, finds the RecyclerView and
 * position the floating item overlaps, and then runs one auto-scroll step, which reposts itself
 * every frame while it keeps scrolling. Up or cancel returns through onSelectedChanged to report
 * the end. activeRecyclerView and targetPosition always name the slot the item currently occupies,
 * and the callback decides what moving there means.
 */
package app.reorder

import androidx.core.view.ViewCompat
import com.dorratec.vega.regulate.melnoza.GroupTouchCallback as VibrateClickListener
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Each list also gets this object as a child-attach listener, but both attach callbacks are empty.
 */
class MultipleUnitSortHelper(mCallback: VibrateClickListener) :
    RecyclerView.OnChildAttachStateChangeListener {

    /** 滑动的距离 */
    private var deltaX = 0f

    /** 滑动的距离 */
    private var deltaY = 0f

    /** 快照的偏移 */
    private var startX = 0
    /**
     * startX and startY hold the dragged item's screen position at drag start; adding the finger
     * deltas gives currentPoint.
     */
    private var startY = 0
    /**
     * Last state passed to onSelectedChanged; updateDragTarget does nothing unless it is
     * ACTION_STATE_DRAG.
     */
    private var actionState = ItemTouchHelper.ACTION_STATE_IDLE
    /**
     * Long.MIN_VALUE means no auto-scroll run is in progress. The first frame that scrolls stores
     * the current time, and autoScroll measures elapsed time from it.
     */
    private var scrollStartTime = 0L

    /**
     * Raw screen coordinates of the pointer when the touch listener first saw the gesture; deltaX
     * and deltaY are measured from here.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Scrolled vertically by autoScroll and supplies the top and bottom of containerRect.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Non-null exactly while a drag is in progress; the touch listener intercepts only then.
     */
    private var selectedViewHolder: RecyclerView.ViewHolder? = null

    /**
     * List the drag began in; its grandparent view is asked not to intercept touches.
     */
    private var selectedRecyclerView: RecyclerView? = null

    /** 当前拖动时的目标 rv */
    private var activeRecyclerView: RecyclerView? = null
    /**
     * Adapter position in activeRecyclerView that the dragged item currently occupies;
     * findTargetViewHolder looks it up there.
     */
    private var targetPosition = 0
    var callback: VibrateClickListener = mCallback

    /** 系统的触摸阈值 */
    private var touchSlop = 0

    /** 拖拽 item 当前在屏幕上的位置 */
    private var currentPoint = Point()
        get() {
            // The same Point is reused, so each read overwrites the last one. Example: startX 100
            // and deltaX 12.6 round to x = 113.
            field.set((startX + deltaX).roundToInt(), (startY + deltaY).roundToInt())
            return field
        }
    /**
     * INVALID_POINTER_ID means no gesture is being tracked.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /** 可滚动区域: 左右为第一个 rv 的范围, 上下为 scrollView 的范围 */
    private val containerRect = Rect()
        get() {
            // Built lazily and kept once it is non-empty; if it is read before both views are laid
            // out it stays empty and is retried. Example: first list at x 0, width 1080,
            // scrollView top 200, height 1600 gives (0, 200, 1080, 1800).
            if (field.width() <= 0 || field.height() <= 0) {
                val scrollView = scrollView ?: return field
                val firstRecyclerView = recyclerViews.firstOrNull() ?: return field
                val position = IntArray(2)
                firstRecyclerView.getLocationOnScreen(position)
                val left = position[0]
                val right = left + firstRecyclerView.width
                scrollView.getLocationOnScreen(position)
                val top = position[1]
                val bottom = top + scrollView.height
                field.set(left, top, right, bottom)
            }
            return field
        }
    /**
     * Scratch rectangle that autoScroll refills each frame with the item's current screen bounds.
     */
    private var draggedRect = Rect()
    /**
     * toSet keeps the given order, which matters because containerRect uses the first list and
     * findOverlappingTarget returns the first match.
     */
    private var recyclerViews = emptySet<RecyclerView>()

    /**
     * Shared scratch array: every getLocationOnScreen call overwrites it, so each result is read
     * right after the call.
     */
    private val location = IntArray(2)

    /**
     * One listener instance serves all registered lists.
     */
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            Timber.Forest.d(
                "onInterceptTouchEvent: result:${selectedViewHolder != null} x:$downRawX,y:$downRawY,  " +
                        "rawx:${event.rawX}, rawy:${event.rawY}, event:$event"
            )
            val action = event.actionMasked

            // && binds before ||, so this records a pointer on DOWN, or on a MOVE that arrives
            // while no pointer is tracked.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && activePointerId == MotionEvent.INVALID_POINTER_ID) {
                activePointerId = event.getPointerId(0)
                downRawX = event.rawX
                downRawY = event.rawY
            } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Up or cancel seen during interception also ends any drag.
                onSelectedChanged(null, null, ItemTouchHelper.ACTION_STATE_IDLE)
            } else if (activePointerId != MotionEvent.INVALID_POINTER_ID) {
                // The index is only logged here.
                val index = event.findPointerIndex(activePointerId)
                Timber.Forest.d("pointer index $index")
            }

            // Returning true hands the rest of the gesture to onTouchEvent of this list.
            return selectedViewHolder != null
        }

        override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
            Timber.Forest.d(
                "on touch: x:$downRawX,y:$downRawY,  rawx:${event.rawX}, rawy:${event.rawY},  " +
                        "mDx:$deltaX,mDy:$deltaY, mActivePointerId:$activePointerId, " +
                        "eventPoint:${event.getPointerId(0)}, event:$event"
            )
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) return
            val action = event.actionMasked
            // The index is -1 if the pointer is gone; the MOVE branch checks it.
            val pointerIndex = event.findPointerIndex(activePointerId)

            // If the target holder is no longer laid out, for example because it scrolled off, a
            // move is dropped, while up or cancel still ends the drag.
            val targetViewHolder = findTargetViewHolder()
            when (action) {
                // A second finger lifting ends the drag as well.
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Pending auto-scroll frames are removed before the drag state is cleared.
                    removeScrollCallbacks()
                    onSelectedChanged(null, null, ItemTouchHelper.ACTION_STATE_IDLE)
                    activePointerId = MotionEvent.INVALID_POINTER_ID
                }

                MotionEvent.ACTION_MOVE -> {
                    if (pointerIndex >= 0 && targetViewHolder != null) {
                        updateDragOffset(event, pointerIndex)
                        // Order matters: the offset is updated first so currentPoint reflects this
                        // event, then the target is updated. Any queued frame is then dropped and
                        // one scroll step runs at once, so at most one frame stays queued.
                        updateDragTarget(targetViewHolder)
                        removeScrollCallbacks()
                        autoScrollRunnable.run()
                    }
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

    /**
     * Each run scrolls at most once and reposts itself for the next animation frame only while
     * autoScroll reports a scroll. It stops as soon as scrolling stops or the target holder is not
     * laid out.
     */
    val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            val targetViewHolder = findTargetViewHolder()
            if (targetViewHolder == null) {
                removeScrollCallbacks()
                return
            }

            // 发生了自动滚动时, 重新寻找目标位置, 并在下一帧继续滚动
            if (autoScroll(targetViewHolder)) {
                // Scrolling moved content under the item, so the target is looked up again.
                updateDragTarget(targetViewHolder)
                // Removes the runnable from every list before reposting, so it is never queued
                // twice.
                removeScrollCallbacks()
                activeRecyclerView?.also {
                    ViewCompat.postOnAnimation(it, this)
                }
            }
        }
    }

    /**
     * 查找拖拽 item 所重叠的 RecyclerView 及其位置
     * @param selectedViewHolder 被拖拽的 item
     */
    private fun findOverlappingTarget(selectedViewHolder: RecyclerView.ViewHolder): Pair<RecyclerView, Int>? {
        // Bounds of the floating item in screen coordinates, taken from currentPoint and the
        // item's size.
        val dragX = currentPoint.x
        val dragY = currentPoint.y
        val right = dragX + selectedViewHolder.itemView.width
        val bottom = dragY + selectedViewHolder.itemView.height

        Timber.Forest.d(
            "------准备判断是否重叠: left: %s, top: %s, right: %s, bottom: %s",
            dragX,
            dragY,
            right,
            bottom
        )


        // Lists are tried in set order, and the first one that matches wins.
        for (rv in this.recyclerViews) {
            rv.getLocationOnScreen(location)
            val leftTop = location[0]
            val topSide = location[1]
            val rightSide = leftTop + rv.width
            val bottomSide = topSide + rv.height

            // Only lists whose vertical tolerance band holds the item's top or bottom are
            // considered.
            if (!isVerticallyOverlapping(rv, dragY, bottom)) {
                continue
            }

            val layoutManager = rv.layoutManager ?: continue

            // This keeps children that sit fully inside the list horizontally, plus the first
            // child when it is adapter position 0 with a non-negative left edge. A child whose
            // left is exactly 0 is kept only in that case.
            val childItemViews = (0 until layoutManager.itemCount)
                .mapNotNull(layoutManager::getChildAt)
                .filterIndexed { childIndex, view ->
                    // 当前位置为 0, 且 pos 为 0 时, 左边在屏幕内即可
                    val firstChild =
                        childIndex == 0 && layoutManager.getPosition(view) == 0 &&
                                view.left >= 0
                    // 其他 item 需要完整显示在 rv 中
                    val lastChild = view.left > 0 && view.right <= rv.width
                    firstChild || lastChild
                }

            // A list with no qualifying children, such as an empty one, accepts the drop at
            // position 0.
            if (childItemViews.isEmpty()) {
                Timber.Forest.d("没有子 item,直接认为第 0 个位置存在重叠")
                return rv to 0
            }

            // 与第一个可见 item 比较
            childItemViews.firstOrNull()?.also { firstItemView ->
                firstItemView.getLocationOnScreen(location)
                // Band width is (1 - TOLERANCES) times the child's width. For example, a tolerance
                // of 0.75 and a width of 200 give 50.
                val spaceDistanceX = ((1 - callback.TOLERANCES) * firstItemView.width).toInt()

                // The item's left edge at or before the first child's left plus the band selects
                // the first child's position, which covers dragging past the start of the list.
                if (dragX <= location[0] + spaceDistanceX) {
                    // Falls back to 0 when no holder contains the view.
                    val pos = rv.findContainingViewHolder(firstItemView)?.layoutPosition ?: 0
                    Timber.Forest.d(
                        "最前面的可见 view,第 %s 个位置存在重叠:\t left: %s <= firstChildX: %s + cvDistanceX: %s",
                        pos,
                        dragX,
                        location[0],
                        spaceDistanceX
                    )
                    return rv to pos
                }
            }

            // 与最后一个可见 item 比较
            childItemViews.lastOrNull()?.also { lastItemView ->
                lastItemView.getLocationOnScreen(location)
                val spaceDistanceX = ((1 - callback.TOLERANCES) * lastItemView.width).toInt()
                // Matches when the item's right edge reaches the last child's right edge minus the
                // band.
                if (right >= location[0] + lastItemView.width - spaceDistanceX) {
                    val view = rv.findContainingViewHolder(lastItemView)
                    var pos = view?.layoutPosition ?: 0

                    // 拖到另一个 rv 的末尾且后面还有空位时, 放到最后一个位置之后
                    if (activeRecyclerView !== rv &&
                        pos + 1 == rv.adapter?.itemCount && lastItemView.right < rv.width
                    ) {
                        pos += 1
                    }

                    Timber.Forest.d(
                        "最后面的可见 view,第 %s 个位置存在重叠:\t right: %s >= firstChildX: %s + lastChild.width: %s - cvDistanceX: %s",
                        pos,
                        right,
                        location[0],
                        lastItemView.width,
                        spaceDistanceX
                    )
                    return rv to pos
                }

            }

            // pos is the index in the filtered list and is only logged; layoutPosition is what
            // gets returned.
            for ((pos, view) in childItemViews.withIndex()) {
                val vh = rv.findContainingViewHolder(view) ?: continue
                val layoutPosition = vh.layoutPosition
                view.getLocationOnScreen(location)

                // 计算容差区域的坐标
                val viewLeft = location[0]
                val spaceDistanceX = ((1 - callback.TOLERANCES) * view.width).toInt()
                val viewRight = viewLeft + view.width

                Timber.Forest.v(
                    "判断第%s个position,第%s个视图位置:\t left: %s, top: %s, right: %s, bottom: %s, pf:%s,  pr:%s, ",
                    layoutPosition,
                    pos,
                    viewLeft,
                    topSide,
                    viewRight,
                    bottomSide,
                    view.left,
                    view.right
                )

                // 拖动 item 的左边或右边落在当前 item 的容差范围内
                val horizontalOverlap = (dragX - viewLeft).let { offsetX ->
                    offsetX in 0 until spaceDistanceX || (viewRight - right) in 0 until spaceDistanceX
                }

                if (horizontalOverlap) {
                    Timber.Forest.d(
                        "第%s个position,第%s个视图位置存在重叠:\t left: %s, top: %s, right: %s, bottom: %s",
                        layoutPosition, pos, viewLeft,
                        topSide, viewRight, bottomSide
                    )
                    return rv to layoutPosition
                }
            }
        }
        // Null means no list matched, and updateDragTarget then keeps the current target.
        return null
    }


    /**
     * This is the single entry point for both starting and ending. A non-null list and holder
     * start a drag; anything else ends the current one.
     */
    fun onSelectedChanged(
        recyclerView: RecyclerView?,
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
        selectedPosition: Int? = viewHolder?.bindingAdapterPosition
    ) {
        Timber.Forest.d(
            "选择拖拽项目, recyclerView:$recyclerView,selected:$viewHolder, " +
                    "actionState:$actionState, selectedPosition:${selectedPosition}"
        )
        // 同一个 ViewHolder 且状态未变时不重复处理

        if (viewHolder === selectedViewHolder &&
            actionState == this.actionState
        ) {
            return
        }

        // Every state change resets the auto-scroll timer, so the next scroll starts from zero
        // elapsed time.
        scrollStartTime = Long.MIN_VALUE
        this.actionState = actionState


        if (viewHolder != null && recyclerView != null) {
            selectedViewHolder = viewHolder
            selectedRecyclerView = recyclerView
            activeRecyclerView = recyclerView
            // The starting target is the selected position, by default the holder's
            // bindingAdapterPosition.
            targetPosition = selectedPosition!!

            // startDrag zeroes the deltas before this, so currentPoint starts exactly on the item.
            viewHolder.itemView.getLocationOnScreen(location)
            startX = location[0]
            startY = location[1]

            // Asks the view two levels above the list not to intercept, passing true because
            // selectedViewHolder was just assigned.
            selectedRecyclerView?.parent?.parent?.requestDisallowInterceptTouchEvent(
                selectedViewHolder !== null
            )

            callback.onDragStart(recyclerView, viewHolder, targetPosition)
            selectedRecyclerView?.invalidate()

        } else {
            val targetVh = findTargetViewHolder() ?: selectedViewHolder
            val activeRv = activeRecyclerView
            // onDragEnd fires only while a drag is active. When the target holder is not laid
            // out, the dragged holder is passed instead.
            if (targetVh != null && activeRv != null) {
                // The position passed is the last target set by updateDragTarget, not the starting
                // one.
                callback.onDragEnd(activeRv, targetVh, targetPosition)
                // The state is cleared only inside this branch; a repeated idle call returns early
                // above.
                selectedViewHolder = null
                selectedRecyclerView = null
                activeRecyclerView = null
            }
        }
    }

    private fun findTargetViewHolder(): RecyclerView.ViewHolder? {
        // Null when there is no active list or the holder at targetPosition is not laid out, for
        // example after scrolling off-screen.
        return activeRecyclerView?.findViewHolderForAdapterPosition(targetPosition)
    }

    fun updateDragOffset(ev: MotionEvent, pointerIndex: Int = 0) {
        // 获取屏幕坐标并更新偏移量
        val rawX = ev.rawX
        val rawY = ev.rawY
        // The deltas are cumulative from the down position, and the callback receives them as
        // totals, not per-event steps.
        deltaX = rawX - downRawX
        deltaY = rawY - downRawY

        Timber.Forest.d("手指位置, x:$rawX, y:$rawY, mDx:$deltaX, mDy:$deltaY")
        callback.onDrag(deltaX, deltaY)
    }


    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    /**
     * 更新目标位置
     * @param viewHolder 被拖拽的 item
     */
    private fun updateDragTarget(viewHolder: RecyclerView.ViewHolder) {
        // updateDragTarget receives the holder at the current target, not necessarily the one that
        // started the drag.
        val parentView = findParentView(viewHolder)
        // It skips while the parent list has a layout pending, since screen positions would be
        // stale.
        if (parentView != null && parentView.isLayoutRequested ||
            actionState != ItemTouchHelper.ACTION_STATE_DRAG
        ) {
            return
        }
        // onDragOver fires on every qualifying move, before the distance threshold is checked.
        callback.onDragOver(viewHolder)

        val dragX = currentPoint.x
        val dragY = currentPoint.y
        viewHolder.itemView.getLocationOnScreen(location)
        val itemX = location[0]

        // 拖动距离未超过 item 尺寸的 80% 时不重新寻找目标
        val moved = abs(dragY - location[1]) > viewHolder.itemView.height * 0.8f ||
                abs(dragX - itemX) > viewHolder.itemView.width * 0.8f
        if (!moved) return

        // 拖动 item 需要与可滚动区域相交
        val insideContainer = containerRect.bottom > dragY &&
                containerRect.top < dragY + viewHolder.itemView.height &&
                containerRect.right > dragX &&
                containerRect.left < dragX + viewHolder.itemView.width
        if (!insideContainer) return

        val (targetRV, targetPosition) = findOverlappingTarget(viewHolder) ?: return
        val currentRV = activeRecyclerView ?: return

        // Nothing happens when the item already sits at the found slot.
        if (currentRV === targetRV && targetPosition == viewHolder.bindingAdapterPosition) {
            return
        }

        // The callback can veto the move.
        if (!callback.canDropOver(currentRV, viewHolder, targetRV, targetPosition)) {
            return
        }

        // onEnterArea runs before activeRecyclerView changes, so the callback sees both the old
        // and new list; both are then invalidated.
        callback.onEnterArea(currentRV, viewHolder, targetRV, targetPosition)
        currentRV.invalidate()
        if (currentRV != targetRV) {
            this.activeRecyclerView = targetRV
            targetRV.invalidate()
        }
        this.targetPosition = targetPosition
    }

    /**
     * It returns early when every given list is already registered, so repeated calls do not add
     * the touch listener twice. Otherwise it replaces the scroll view and the set and attaches
     * each list.
     */
    fun setRecyclerViews(scrollView: NestedScrollView?, recyclerViews: Collection<RecyclerView>) {
        if (this.recyclerViews.containsAll(recyclerViews)) return
        this.scrollView = scrollView
        this.recyclerViews = recyclerViews.toSet()
        for (recyclerView in this.recyclerViews) {
            attachRecyclerView(recyclerView)
        }
    }

    private fun attachRecyclerView(recyclerView: RecyclerView) {
        // The slop is read once, from the first attached list's context.
        if (touchSlop == 0)
            touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        // 启动手势触摸监听
        recyclerView.addOnItemTouchListener(touchListener)
        // RecyclerView 子项视图附加或分离时调用.
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    /**
     * Removes both registrations that attachRecyclerView adds.
     */
    private fun detachRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnItemTouchListener(touchListener)
        recyclerView.removeOnChildAttachStateChangeListener(this)
    }

    /**
     * downRawX and downRawY come from the touch listener, so this must run during a gesture the
     * listener has already seen.
     */
    fun startDrag(
        viewHolder: RecyclerView.ViewHolder,
        rv: RecyclerView,
        selectedPosition: Int = viewHolder.bindingAdapterPosition
    ) {
        Timber.Forest.d("开始拖拽 viewHolder:$viewHolder, RecyclerView:$rv, position: $selectedPosition")
        deltaY = 0f
        deltaX = 0f

        onSelectedChanged(
            rv,
            viewHolder,
            ItemTouchHelper.ACTION_STATE_DRAG,
            selectedPosition
        )
    }

    /**
     * 滚动 item 超过 rv 的边缘时，根据偏移量与组件长度比来判断以那个方向为准。
     * 返回 true 表示刷新偏移量，重新寻找 item
     * @param viewHolder 被拖拽的 item
     */
    fun autoScroll(viewHolder: RecyclerView.ViewHolder?): Boolean {
        // Only the active list is scrolled horizontally, and only the scroll view vertically.
        val rv = activeRecyclerView ?: return false
        // It does not scroll while a layout is pending.
        if (rv.isLayoutRequested) return false
        if (viewHolder == null) {
            scrollStartTime = Long.MIN_VALUE
            return false
        }
        val now = System.currentTimeMillis()
        // 持续滚动的时长, 最多按 1500ms 计算
        val eventCount: Long = if (scrollStartTime == Long.MIN_VALUE) 0L
        else (now - scrollStartTime).coerceAtMost(1500L)

        val dragX = currentPoint.x
        val dragY = currentPoint.y
        draggedRect.set(
            dragX,
            dragY,
            dragX + viewHolder.itemView.width,
            dragY + viewHolder.itemView.height
        )

        var hPreResult = 0
        var vPreResult = 0

        // It proceeds only while the item is not almost entirely beyond the left or right edge.
        // With width 200 and container left 0, a left of -198 passes (198 < 199), but -199 does
        // not.
        if (containerRect.width() >= 0 && containerRect.height() >= 0 &&
            containerRect.left - draggedRect.left < draggedRect.width() - 1 &&
            draggedRect.right - containerRect.right < draggedRect.width() - 1
        ) {

            // X 轴: 只有与 rv 在垂直方向上重叠时才计算溢出
            if (isVerticallyOverlapping(rv, draggedRect.top, draggedRect.bottom)) {
                val offsetLeft = draggedRect.left - containerRect.left
                val offsetRight = draggedRect.right - containerRect.right

                // A negative value scrolls left and a positive one scrolls right.
                hPreResult = when {
                    offsetLeft < 0 -> offsetLeft
                    offsetRight > 0 -> offsetRight
                    else -> 0
                }
            }

            // Y 轴的溢出
            val offsetTop = draggedRect.top - containerRect.top
            val offsetBottom = draggedRect.bottom - containerRect.bottom

            vPreResult = when {
                // Vertical overflow counts only while it is less than a full item height.
                offsetTop < 0 && offsetTop > -draggedRect.height() -> offsetTop
                offsetBottom > 0 && offsetBottom < draggedRect.height() -> offsetBottom
                else -> 0
            }

            // 只保留溢出比例更大的方向
            if (abs(hPreResult) * 1f / draggedRect.width() > abs(vPreResult) * 1f / draggedRect.height()) {
                vPreResult = 0
            } else {
                hPreResult = 0
            }
        }

        val xFinalOffset = if (hPreResult != 0) {
            // The callback turns the overflow into a scroll amount from the item size, the view
            // size and the elapsed time.
            callback.calculateScroll(
                rv,
                viewHolder.itemView.width,
                hPreResult,
                rv.width,
                eventCount
            )
        } else hPreResult

        val yFinalOffset = if (vPreResult != 0) {
            callback.calculateScroll(
                scrollView!!,
                draggedRect.height(),
                vPreResult,
                containerRect.height(),
                eventCount
            )
        } else vPreResult

        if (xFinalOffset != 0 || yFinalOffset != 0) {
            if (scrollStartTime == Long.MIN_VALUE) {
                scrollStartTime = now
            }

            Timber.Forest.d("触发滚动, %s, %s", xFinalOffset, yFinalOffset)

            // Only one axis scrolls per frame, and horizontal takes precedence.
            if (xFinalOffset != 0) {
                rv.scrollBy(xFinalOffset, 0)
            } else scrollView?.scrollBy(0, yFinalOffset)

            // True makes the runnable look up the target again and repost itself.
            return true
        }

        // A frame without scrolling resets the timer, so the next overflow starts again from zero
        // elapsed time.
        scrollStartTime = Long.MIN_VALUE
        return false
    }

    /**
     * 判断给定的 RecyclerView 是否与指定的 Y 轴范围发生重叠。
     *
     * 基于一个配置的阈值判断拖动范围的顶部或底部是否落在 RecyclerView 的容差区域内。
     *
     * @param rv 要检查的 RecyclerView 实例。
     * @param dragTop 起始的 Y 轴坐标，用于检测重叠的顶部区域。
     * @param dragBottom 结束的 Y 轴坐标，用于检测重叠的底部区域。
     * @return 如果发生重叠，则返回 true，否则返回 false。
     */
    private fun isVerticallyOverlapping(
        rv: RecyclerView,
        dragTop: Int,
        dragBottom: Int
    ): Boolean {
        rv.getLocationOnScreen(location)
        val topSide = location[1] // RecyclerView 的屏幕顶部坐标
        // Band height is (1 - TOLERANCES) times the list height.
        val spaceDistanceY = ((1 - callback.TOLERANCES) * rv.height).roundToInt() // 偏移量（% * 高度）

        val bottomSide = topSide + rv.height // RecyclerView 的屏幕底部坐标

        val offsetY = dragTop - topSide

        // Example: for a list with top 400, height 300 and a band of 60, this is true when dragTop
        // is in [400, 460) or dragBottom is in [640, 700].
        return offsetY in 0 until spaceDistanceY ||
                (dragBottom - bottomSide) in -spaceDistanceY until 1
    }

    /** The list that lays out [viewHolder]'s item, if it is attached to one. */
    private fun findParentView(viewHolder: RecyclerView.ViewHolder): RecyclerView? =
        viewHolder.itemView.parent as? RecyclerView

    /**
     * The runnable may have been posted on whichever list was active, so it is removed from all of
     * them.
     */
    private fun removeScrollCallbacks() {
        // 确保所有监听的 RecyclerView 的回调都被移除
        for (rv in recyclerViews) {
            rv.removeCallbacks(autoScrollRunnable)
        }
    }
}
