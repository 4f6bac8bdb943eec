/*
 * Renders a scrollable timeline grid and lets the user select, tap and drag effect blocks on it.
 * It has a fixed time ruler across the top and a row-number column down the left side. Touch input
 * first goes to GestureHelper for fling and settle scrolling, then through onTouchEvent, which
 * chooses between scrolling, hovering, long-press dragging and committing a tap in commitTouch.
 * Selection state is kept in blockGroups (selected blocks per row) and labelOffsets (one marked
 * grid cell per row), and every change is reported through OperatorListener. All horizontal and
 * vertical offsets pass through setOffsets, which keeps the visible row and column ranges that
 * drawing and hit testing rely on in step with scrolling.
 */
package com.dorratec.vega.controlcenter.widget.program

import resources.CctTables
import app.fx.FxParamSource
import app.fx.FxTrack
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.performHaptic
import gesture.GestureHelper
import logging.AppLogger
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sqrt

class FxEditAxisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    /**
     * Callbacks through which the view reports selection, tap and drop results; maps are keyed by
     * row index.
     */
    interface OperatorListener {
        fun onBlocksUpdated(blocks: Map<Int, List<FxParamSource>>)

        /**
         * Row is the row delta chosen by computeDragResult, and offset is the horizontal drag
         * converted into totalDuration units; blocks is the selection as it stood before it was
         * cleared.
         */
        fun onBlocksDropped(blocks: Map<Int, List<FxParamSource>>, row: Int, offset: Float)

        /**
         * Values are the marked column index of each row multiplied by timeScale.second.
         */
        fun onLabelsUpdated(labels: Map<Int, Float>)

        fun onLabelDragged(label: Pair<Int, Float>)

        /**
         * Fired only when an already selected block is tapped again.
         */
        fun onBlockTapped(block: Pair<Int, FxParamSource>)
    }

    /**
     * Content scroll offsets, kept within [minOffsetX, 0] and [minOffsetY, 0]; content is drawn
     * translated by them, so negative values mean scrolled right or down.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    private var viewWidth = 0f
    private var viewHeight = 0f

    // 内容宽高
    private var contentWidth = 0f
    private var contentHeight = 0f

    /**
     * Number of time columns, totalDuration divided by timeScale.second.
     */
    private var columnCount = 0

    // 常量尺寸
    private var headerHeight = DimensionUtils.dipToPx(this, 32f)
    private var labelPadding = DimensionUtils.dipToPx(this, 4f)
    /**
     * rowHeight is used both as row height and as the width of the left row-number column, so
     * every x test against rowHeight separates that column from the grid.
     */
    private var rowHeight = DimensionUtils.dipToPx(this, 44f)
    private var gridLineWidth = DimensionUtils.dipToPx(this, 0.5f)
    private var borderWidth = DimensionUtils.dipToPx(this, 2f) // 正常块的轮廓宽度
    /**
     * Overwritten by updateScale according to the time scale.
     */
    private var columnWidth = rowHeight


    /**
     * 标签字体颜色
     */
    private var labelColor = 0xE6FFFFFF.toInt()

    /**
     * 新增标签字体高亮颜色
     */
    private var labelHighlightColor = 0x66FFFFFF.toInt()

    private var hairlineWidth = DimensionUtils.dipToPx(this, 0.5f)
    private var shadowRadius = DimensionUtils.dipToPx(this, 8f)
    private var edgePadding = DimensionUtils.dipToPx(this, 20f)
    private var scrollEdgeSlop = DimensionUtils.dipToPx(this, 66f) // 拖动时触发自动滚动的边缘

    /**
     * Autoscroll speed in pixels per second, used to turn the remaining distance into an animation
     * duration.
     */
    private var animationSpeed = DimensionUtils.dipToPx(this, 200f)

    /**
     * One wrapper per track row, rebuilt in setAllFx; the index in this list is the row index used
     * everywhere else.
     */
    private val rows = mutableListOf<FxDrawWrapper>()

    private val columnCountPlusOne
        get() = columnCount + 1

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val columnPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rowLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val blockFillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = borderWidth
        } // 白色选中轮廓
    private val blockBorderPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = hairlineWidth
            color = 0xFF2D2F30.toInt()
        }
    private val blockShaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dark overlay drawn over the original positions of blocks while they are being dragged.
     */
    private val selectedMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xB3000000.toInt() }
    private val blockShadowPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // OUTER blur paints only outside the rectangle, giving the dragged block a halo
            // shadow.
            maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER)
            color = 0xFF2D2F30.toInt()
        }
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x80000000.toInt() }
    private val accentPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFF5533.toInt()
            style = Paint.Style.STROKE
            strokeWidth = DimensionUtils.dipToPx(this@FxEditAxisView, 2f)
        }

    /**
     * 长按时间块后，拖动时间块
     */
    private var blockDragging = false
    /**
     * Drag displacement in content pixels, relative to where the selected blocks sit; -1 when not
     * dragging.
     */
    private var blockDragX = -1f
    private var blockDragY = -1f

    /**
     * 触摸事件手指按下时的坐标
     */
    private var touchDownX = -1f
    private var touchDownY = -1f

    /**
     * Previous move position, used for per-event deltas in scrolling and dragging.
     */
    private var lastTouchX = -1f
    private var lastTouchY = -1f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 是否在滚动中
     */
    private var scrolling = false

    /**
     * 手指点击处的标签
     */
    private var hoveredLabel: Pair<Int, Int>? = null

    /**
     * 手指点击处的时间块
     */
    private var hoveredBlock: Pair<Int, FxDrawWrapper.FxDrawInfo>? = null

    /**
     * 可见行范围
     */
    private var visibleRowRange = 0 to 0

    /**
     * 可见列范围
     */
    private var visibleColumnRange = 0 to 0

    private var totalDuration = FxTrack.MAX_TOTAL_TIME

    private var timeScale = TimeScale.ONE_SECOND

    /**
     * 记录每行的偏移
     */
    private val labelOffsets = mutableMapOf<Int, Int>()
    /**
     * Selected blocks per row; drawing, dropping and listener reports all read from this map.
     */
    private val blockGroups = mutableMapOf<Int, MutableList<FxDrawWrapper.FxDrawInfo>>()

    private var listener: OperatorListener? = null

    private val gestureHelper = GestureHelper(this)

    /**
     * 动画管理
     */
    private var horizontalAnimator: Animator? = null
    private var verticalAnimator: Animator? = null

    /**
     * Most negative allowed offsets; zero or positive when the content fits, which
     * canScrollX/canScrollY test for.
     */
    private val minOffsetX
        get() = viewWidth - contentWidth

    private val minOffsetY
        get() = viewHeight - contentHeight

    private val highlightStrokeWidth = DimensionUtils.dipToPx(this, 2f)

    /**
     * Computed once from border widths and passed to each FxDrawWrapper in setAllFx.
     */
    private var textBaseline = 0f

    init {
        run {
            context.obtainStyledAttributes(attrs, AppResources.Styleable.FxEditAxisView).apply {
                val backgroundColor = getColor(AppResources.Styleable.FxEditAxisView_backgroundColor, 0x21737780)
                val gridColor = getColor(AppResources.Styleable.FxEditAxisView_gridColor, 0xFF222324.toInt())
                val timeTextColor = getColor(AppResources.Styleable.FxEditAxisView_timeTextColor, 0x94FFFFFF.toInt())
                val timeTextSize =
                    getDimension(
                        AppResources.Styleable.FxEditAxisView_timeTextSize,
                        DimensionUtils.spToPx(this@FxEditAxisView, 14f),
                    )
                labelColor = getColor(AppResources.Styleable.FxEditAxisView_labelColor, labelColor)
                labelHighlightColor = getColor(AppResources.Styleable.FxEditAxisView_labelHighlightColor, labelHighlightColor)

                val labelTextSize =
                    getDimension(
                        AppResources.Styleable.FxEditAxisView_labelTextSize,
                        DimensionUtils.spToPx(this@FxEditAxisView, 18f),
                    )
                val columnColor = getColor(AppResources.Styleable.FxEditAxisView_columnColor, 0xFF222324.toInt())
                val rowLineColor = getColor(AppResources.Styleable.FxEditAxisView_rowLineColor, 0xFF3A3B3D.toInt())
                // The duration attribute can replace the default total time and therefore changes
                // columnCount.
                totalDuration = getInt(AppResources.Styleable.FxEditAxisView_duration, totalDuration)
                gridLineWidth = getDimension(AppResources.Styleable.FxEditAxisView_gridLineWidth, gridLineWidth)
                rowHeight = getDimension(AppResources.Styleable.FxEditAxisView_rowHeight, rowHeight)
                backgroundPaint.color = backgroundColor
                columnPaint.color = columnColor
                textBaseline = borderWidth * 0.5f + hairlineWidth + DimensionUtils.dipIntToPx(this@FxEditAxisView, 2)
                gridPaint.color = gridColor
                gridPaint.strokeWidth = gridLineWidth
                rowLinePaint.color = rowLineColor
                rowLinePaint.strokeWidth = gridLineWidth
                timeTextPaint.textSize = timeTextSize
                timeTextPaint.color = timeTextColor
                timeTextPaint.typeface =
                    CctTables.getFont(
                        context,
                        AppResources.Font.rulerFont,
                    )
                timeTextPaint.textAlign = Paint.Align.CENTER
                labelTextPaint.textSize = labelTextSize
                labelTextPaint.color = labelColor
                labelTextPaint.textAlign = Paint.Align.CENTER
                recycle()
            }
        }

        // GestureHelper drives fling and settle scrolling through onScrollTo.
        gestureHelper.setScrollListener({ x, y -> onScrollTo(x, y) }, {})

        // Computes column geometry and content size before the first measure.
        updateScale()
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: the row-number column is drawn after the grid, and selection outlines are
        // drawn last so they sit on top of block content.
        drawBackground(canvas)
        drawTimeRuler(canvas)
        drawGridLines(canvas)
        drawLabelColumn(canvas)
        drawBlocks(canvas)
    }

    /**
     * 获取宽高的测量模式
     * 如果宽高都为wrap_content，则设置为内容的宽高
     * 如果宽为wrap_content，则高度保持不变，宽设置为内容的宽
     * 如果高为wrap_content，则宽度保持不变，高设置为内容的高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For EXACTLY in both dimensions, no branch matches and the size from super is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when {
            widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(contentWidth.toInt(), contentHeight.toInt())
            }

            widthMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(
                    contentWidth.toInt(),
                    MeasureSpec.getSize(heightMeasureSpec),
                )
            }

            heightMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), contentHeight.toInt())
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // Passes minOffsetX and minOffsetY computed from the new size, with 0 for the other two
        // values.
        gestureHelper.setBounds(
            minOffsetX.toInt(),
            0,
            minOffsetY.toInt(),
            0,
        )
        // Visible ranges depend on the viewport size, so they must be refreshed here.
        updateVisibleRanges()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper sees every event first so it can track velocity even when this view handles
        // the move itself.
        gestureHelper.handleTouch(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                lastTouchX = touchDownX
                lastTouchY = touchDownY
                onTouchDown(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // While dragging, the finger moves the blocks, not the content; the bounce calls
                // start edge autoscroll when the finger nears a border.
                if (blockDragging) {
                    blockDragX += event.x - lastTouchX
                    blockDragY += event.y - lastTouchY
                    animateHorizontalBounce(event.x)
                    animateVerticalBounce(event.y)
                    lastTouchX = event.x
                    lastTouchY = event.y
                    postInvalidateOnAnimation()
                    return true
                }
                // 可以滚动且手指的移动已经超过触摸事件
                if (scrolling || canScroll() && ((abs(event.x - touchDownX) > touchSlop || abs(event.y - touchDownY) > touchSlop))) {
                    // The axis is chosen per event by the larger delta, so one move scrolls only
                    // one direction.
                    if (abs(event.x - lastTouchX) > abs(event.y - lastTouchY) && canScrollX()
                    ) {
                        val offsetX = (offsetX + (event.x - lastTouchX)).coerceIn(minOffsetX, 0f)
                        if (offsetX != this@FxEditAxisView.offsetX) {
                            hoveredLabel = null
                            hoveredBlock = null
                            scrolling = true
                            setOffsets(offsetX, offsetY)
                            postInvalidateOnAnimation()
                        }
                    } else {
                        if (canScrollY()) {
                            val offsetY =
                                (offsetY + (event.y - lastTouchY)).coerceIn(
                                    viewHeight - contentHeight,
                                    0f,
                                )
                            if (offsetY != this@FxEditAxisView.offsetY) {
                                hoveredLabel = null
                                hoveredBlock = null
                                scrolling = true
                                setOffsets(offsetX, offsetY)
                                postInvalidateOnAnimation()
                            }
                        }
                    }
                    // 顺序不要改
                    lastTouchX = event.x
                    lastTouchY = event.y
                    // Drops hover state once the finger has moved away, so a scroll does not end
                    // as a tap.
                    updateHover(event)
                }
            }

            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPressRunnable)
                // Must run before the hover fields below are cleared, because commitTouch reads
                // hoveredBlock and hoveredLabel.
                commitTouch()
                if (scrolling) {
                    // A scroll hands the current offsets to GestureHelper so it can continue or
                    // settle; a non-scroll gesture stops any helper motion.
                    gestureHelper.settle(offsetX.toInt(), offsetY.toInt())
                } else {
                    gestureHelper.cancel()
                }
                scrolling = false
                hoveredBlock = null
                hoveredLabel = null
                touchDownX = -1f
                touchDownY = -1f
                lastTouchX = -1f
                lastTouchY = -1f
            }

            // A cancelled gesture drops any drag without committing it and stops both autoscroll
            // animators.
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPressRunnable)
                blockDragging = false
                blockDragX = -1f
                blockDragY = -1f
                horizontalAnimator?.cancel()
                verticalAnimator?.cancel()
                gestureHelper.cancel()
                scrolling = false
                hoveredBlock = null
                hoveredLabel = null
                touchDownX = -1f
                touchDownY = -1f
                lastTouchX = -1f
                lastTouchY = -1f
                postInvalidateOnAnimation()
            }
        }
        // Always consumes the event so that MOVE and UP events keep arriving for this gesture.
        return true
    }

    fun clearLabelsAndInvalidate() {
        if (clearLabels()) {
            postInvalidateOnAnimation()
        }
    }

    private fun commitTouch() {
        if (blockDragging) {
            // A null result means the drop position is invalid or unchanged, and the selection is
            // then kept as it is.
            val res = computeDragResult()
            if (res != null) {
                // Snapshot taken before clearBlocks empties the map, so the listener still
                // receives the dropped blocks.
                val blocks = blockGroups.mapValues { list -> list.value.map { it.fxUnit } }
                clearBlocks()
                listener?.onBlocksDropped(
                    blocks = blocks,
                    row = res.first, offset = res.second,
                )
            }
            blockDragging = false
            blockDragX = -1f
            blockDragY = -1f
            horizontalAnimator?.cancel()
            verticalAnimator?.cancel()
            postInvalidateOnAnimation()
            return
        }
        val clickBlock = hoveredBlock
        if (clickBlock != null) {
            clearLabels() // 先清除标签再操作，防止块被标签捕获
            // If the block is already in its row group, the tap is reported as a tap; otherwise
            // the block is added and the list is sorted to keep row order.
            val blocks = blockGroups.getOrPut(clickBlock.first) { mutableListOf() }
            if (blocks.contains(clickBlock.second)) {
                listener?.onBlockTapped(clickBlock.first to clickBlock.second.fxUnit)
            } else {
                blocks.add(clickBlock.second)
                blocks.sort()
                // 原子能力单元和队列中的块绑定状态
                clickBlock.second.fxUnit.selected = true
                blockGroups[clickBlock.first] = blocks
                listener?.onBlocksUpdated(blockGroups.mapValues { list -> list.value.map { it.fxUnit } })
            }
            postInvalidateOnAnimation()
            return
        }
        val clickLabel = hoveredLabel
        if (clickLabel != null) {
            // Column 0 is the row-number column: tapping it selects every block in that row unless
            // the row's group already holds as many blocks as the row.
            if (clickLabel.second == 0) {
                // 把一整行的块都添加进去
                val row = rows.getOrNull(clickLabel.first)?.infos ?: emptyList()
                if (row.isNotEmpty()) {
                    val slot = blockGroups[clickLabel.first]
                    if (null == slot || slot.size != row.size) {
                        clearLabelsAndInvalidate()
                        // 原子能力单元和队列中的块绑定状态
                        row.forEach { it.fxUnit.selected = true }
                        blockGroups[clickLabel.first] = row.toMutableList()
                        listener?.onBlocksUpdated(blockGroups.mapValues { list -> list.value.map { it.fxUnit } })
                    }
                }
                hoveredLabel = null
                postInvalidateOnAnimation()
            } else {
                // 清空块的选中状态，确保标签的交互不被块覆盖
                clearBlocks()
                val rowOffset = labelOffsets[clickLabel.first]
                val target = clickLabel.second - 1
                // The first tap on a cell records it and reports it; a second tap on the same cell
                // reports it through onLabelDragged instead.
                if (null == rowOffset || rowOffset != target) {
                    // 第一次点击，记录偏移
                    // 保存每一行的偏移
                    labelOffsets[clickLabel.first] = clickLabel.second - 1
                    // Example: a marked column 3 with a timeScale.second of 5 reports 15 for that
                    // row.
                    listener?.onLabelsUpdated(labelOffsets.mapValues { it.value * timeScale.second })
                    postInvalidateOnAnimation()
                } else {
                    // 第二次点击，提交标签
                    listener?.onLabelDragged(clickLabel.first to clickLabel.second * timeScale.second)
                }
            }
        }
    }

    fun clearBlocksAndInvalidate() {
        if (clearBlocks()) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * Returns whether anything was cleared, so callers only invalidate on a real change; it also
     * resets each unit's selected flag.
     */
    private fun clearBlocks(): Boolean {
        if (blockGroups.isNotEmpty()) {
            blockGroups.values.flatten().forEach { it.fxUnit.selected = false }
            blockGroups.clear()
            listener?.onBlocksUpdated(emptyMap())
            return true
        }
        return false
    }

    /**
     * Same contract as clearBlocks, applied to the marked cells.
     */
    private fun clearLabels(): Boolean {
        if (labelOffsets.isNotEmpty()) {
            labelOffsets.clear()
            listener?.onLabelsUpdated(emptyMap())
            return true
        }
        return false
    }

    /**
     * GestureHelper 的滚动回调
     */
    private fun onScrollTo(x: Int, y: Int) {
        // Skips the redraw when GestureHelper reports the offsets already in place.
        val newX = x.toFloat()
        val newY = y.toFloat()
        if (newX != offsetX || newY != offsetY) {
            setOffsets(newX, newY)
            postInvalidateOnAnimation()
        }
    }

    private fun onTouchDown(ev: MotionEvent) {
        // A touch on the time ruler clears both kinds of selection.
        if (ev.y < headerHeight) {
            clearLabels()
            clearBlocks()
            postInvalidateOnAnimation()
        }
        // Block hits take priority: when a block is found, no label or cell hover is recorded.
        hoveredBlock = findBlockAt(ev)
        val block = hoveredBlock
        if (block != null) {
            // The long press is armed only on blocks that are already selected; it is removed
            // again on UP or CANCEL.
            if (block.second.fxUnit.selected) {
                // 已选中的块长按后进入拖动
                postDelayed(longPressRunnable, 500)
            }
            return
        }
        hoveredLabel = findLabelAt(ev)
        // Redraws so the row number under the finger is shown in the highlight color.
        if (hoveredLabel?.second == 0) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * 更新hover的label 的hover至空
     */
    private fun updateHover(ev: MotionEvent) {
        // Non-null only when the old hover was a row-number cell, since only that case is drawn
        // highlighted.
        val oldLabel = hoveredLabel?.first?.takeIf { hoveredLabel?.second == 0 }
        // The hover survives only while the finger stays over the same row and column.
        val newLabel = hoveredLabel?.takeIf { findLabelAt(ev) == it }
        hoveredLabel = newLabel
        if (null != oldLabel && newLabel == null) {
            postInvalidateOnAnimation()
        }
        val oldBlock = hoveredBlock
        // Measured from the down point, not the last point, so slow drift beyond the slop still
        // cancels the block tap.
        val isSlide = distance(touchDownX, touchDownY, ev.x, ev.y) > touchSlop
        // 正在滑动视图而非块拖动
        val newBlock = oldBlock?.takeIf { !isSlide && findBlockAt(ev) == it }
        hoveredBlock = newBlock
    }

    /**
     * Converts the drag displacement into a whole-row delta and a time offset, returning null if
     * the drop would leave the grid or overlap other blocks.
     */
    private fun computeDragResult(): Pair<Int, Float>? {
        val row: Int
        val column: Float
        val grid = columnWidth * columnCount
        // Rounds half a row away from zero. Example with rowHeight 44: blockDragY 30 gives 52/44 =
        // 1.18, so row 1; blockDragY 10 gives 0.72, so row 0; blockDragY -30 gives -1.18, so row
        // -1.
        val diffY = blockDragY.let {
            if (it > 0) {
                (it + rowHeight * 0.5f) / rowHeight
            } else {
                (it - rowHeight * 0.5f) / rowHeight
            }
        }
        row = diffY.toInt()
        // Scales pixels to duration units. Example: a 160 px drag on a 1600 px grid with a
        // totalDuration of 600 gives 60.
        column = blockDragX / grid * totalDuration
        AppLogger.log("processDragResult $column $row")
        // A drop at its starting place counts as no move.
        if (row == 0 && column == 0f) {
            return null
        }
        /**
         * 检查拖动后的位置是否合法（越界、已有块占用）
         */
        // 范围越界检查（行）
        val minRow = blockGroups.keys.minOf { it + row }
        if (minRow < 0) {
            return null
        }
        val maxRow = blockGroups.keys.maxOf { it + row }
        if (maxRow >= rows.size) {
            return null
        }
        // X方向越界检查
        val blocks = blockGroups.values.flatten()
        if (blocks.isNotEmpty()) {
            for (block in blocks) {
                // Grid x runs from rowHeight to rowHeight plus the grid width; every moved block
                // must stay inside it.
                if (block.startX + blockDragX < rowHeight ||
                    block.endX + blockDragX > rowHeight + columnWidth * columnCount
                ) {
                    return null
                }
            }
        }
        // 目标行内不相交
        for ((key, value) in blockGroups) {
            val targetRow = key + row
            for (block in value) {
                // 计算移动后的整个块的范围（不仅仅是鼠标所在点）
                if (findOverlappingBlocks(targetRow, block).isNotEmpty()) {
                    return null
                }
            }
        }
        return Pair(row, column)
    }


    /**
     * 返回重叠的块
     */
    private fun findOverlappingBlocks(
        targetRow: Int,
        movingBlock: FxDrawWrapper.FxDrawInfo,
    ): List<FxDrawWrapper.FxDrawInfo> {
        // Blocks that are themselves selected in the target row are skipped, because they move
        // together with the dragged group.
        val exclude: Collection<FxDrawWrapper.FxDrawInfo> = blockGroups[targetRow] ?: emptyList()
        val result = mutableListOf<FxDrawWrapper.FxDrawInfo>()
        val movingStart = movingBlock.startX + blockDragX
        val movingEnd = movingBlock.endX + blockDragX
        for (existing in rows[targetRow].infos) {
            // 检查块不相交，相交退出
            // 如果在blockGroup中，则排除
            if ((movingEnd <= existing.startX) ||
                (movingStart >= existing.endX) ||
                existing in exclude
            ) {
                continue
            }
            // 相交了，返回已有块
            result.add(existing)
        }
        return result
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x2 - x1
        val dy = y2 - y1
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * 获取块坐标点的哪个块
     */
    private fun findBlockAt(ev: MotionEvent): Pair<Int, FxDrawWrapper.FxDrawInfo>? {
        // 过滤时间尺
        if (ev.y < headerHeight) {
            return null
        }
        // 过滤标签栏
        if (ev.x < rowHeight) {
            return null
        }
        // 转换坐标为内容坐标
        val y = ev.y - offsetY - headerHeight // 行区域的相对位置
        // Returns the first visible row whose bottom lies below y, or -1 when the point is past
        // the last visible row.
        val row =
            visibleRowRange.let { (start, end) ->
                (start..end).firstOrNull { row -> y < rowHeight * (row + 1) } ?: -1
            } // 行索引
        // The row is null for -1, so a miss yields null.
        val info = rows.getOrNull(row)?.infoAt(ev.x - offsetX) // 行的x需要偏移才能与每行时间块的x坐标一致
        return info?.let { row to it }
    }

    /**
     * 判断触摸点是否在任何标签区域内
     * ev 触摸事件
     * @return 命中的行号和列号（列号0为标签栏，无命中时返回null）
     */
    private fun findLabelAt(ev: MotionEvent): Pair<Int, Int>? {
        // 过滤时间尺
        if (ev.y <= headerHeight) {
            return null
        }
        // 过滤区域
        if (ev.x - offsetX >= contentWidth - edgePadding) {
            return null
        }
        val y = ev.y - offsetY - headerHeight // 行区域的相对位置
        val isLabel = ev.x < rowHeight // 标签区域
        val row =
            visibleRowRange.let { (start, end) ->
                (start..end).firstOrNull { row -> y < rowHeight * (row + 1) } ?: -1
            } // 行索引

        val column =
            if (isLabel) {
                0
            } else {
                val x = ev.x - offsetX - rowHeight // 区域相对offsetX的位置
                visibleColumnRange.let { (start, end) ->
                    (start..end).firstOrNull { column -> x < columnWidth * (column + 1) }?.plus(1)
                        ?: -1
                }
            }
        if (row < 0 || column < 0) {
            return null
        }
        return row to column
    }

    fun setOperatorListener(listener: OperatorListener) {
        this.listener = listener
    }


    /**
     * 设置横向缩放
     */
    fun setTimeScale(timeScale: TimeScale) {
        if (timeScale != this.timeScale) {
            // Fraction of the timeline scrolled before the change, used to keep the same position
            // under the new scale.
            val before = -offsetX / (columnWidth * columnCount)
            this.timeScale = timeScale
            clearLabels()
            updateScale()
            // Rows are updated after updateScale so that they receive the new column count and
            // grid width.
            rows.forEach { it.update(columnCount, columnWidth * columnCount) }
            val minStartX =
                if (canScrollX()) {
                    val minX = blockGroups.values.flatten().minOfOrNull { it.startX }
                    // With a selection, the earliest selected block is aligned to the grid start;
                    // otherwise the old fraction is reapplied. Example: a fraction of 0.2 on a new
                    // 1600 px grid gives an offset of -320.
                    if(minX != null) -(minX-rowHeight) else  -before * columnWidth * columnCount
                } else {
                    0f
                }
            // Resets the helper so that it does not continue an old scroll against the previous
            // bounds.
            gestureHelper.reset()
            setOffsets(minStartX, offsetY)
            postInvalidateOnAnimation()
        }
    }


    /**
     * 设置所有命令单元
     */
    fun setAllFx(fxUnitList: List<FxTrack>) {
        // 清空
        clearBlocks()
        clearLabels()
        rows.clear()

        // Rows receive the current column geometry; updateScale runs afterwards because
        // contentHeight depends on rows.size.
        rows.addAll(fxUnitList.map { FxDrawWrapper(it.fxUnits, totalDuration, rowHeight, columnCount,columnCount * columnWidth,textBaseline) })
        updateScale()
        rows.forEachIndexed { index, fxDrawWrapper ->
            val v = fxDrawWrapper.visibleInfos
            if (v.isNotEmpty()) {
                // Rows with visibleInfos start out selected in blockGroups.
                blockGroups[index] = v.toMutableList()
            }
        }
        if (blockGroups.isNotEmpty()) {
            // If the earliest selected block is left of the grid or beyond labelAreaWidth on
            // screen, the content is shifted so that the block starts at labelAreaWidth, clamped
            // to the scroll range.
            val minStartX = blockGroups.values.flatten().minOf { it.startX }
            val moveX = minStartX + offsetX
            if(moveX < rowHeight){
                setOffsets(min(offsetX + labelAreaWidth - moveX, 0f), offsetY)
            }else if(moveX > labelAreaWidth){
                setOffsets(max(offsetX - moveX + labelAreaWidth, minOffsetX), offsetY)
            }
            listener?.onBlocksUpdated(
                blocks = blockGroups.mapValues { list -> list.value.map { it.fxUnit } },
            )
        }

        // 触发requestLayout，onMeasure中使用了contentWidth、contentHeight，它们已经被updateScale改变了
        requestLayout()
    }


    /**
     * Screen x at which setAllFx places the earliest selected block.
     */
    private val labelAreaWidth = DimensionUtils.dipToPx(this, 132f)

    /**
     * 更新缩放时常量尺寸的更新
     * 时间尺<p>
     * 内容宽高<p>
     * offsetX、offsetY范围
     */
    private fun updateScale() {
        // Columns are wider for the coarser scales.
        columnWidth =when(timeScale) {
            TimeScale.ONE_IN_FIVE_SECOND-> DimensionUtils.dipToPx(this, 44f)
            TimeScale.ONE_SECOND-> DimensionUtils.dipToPx(this, 44f)
            TimeScale.FIVE_SECOND-> DimensionUtils.dipToPx(this, 80f)
            TimeScale.TWENTY_SECOND-> DimensionUtils.dipToPx(this, 80f)
            TimeScale.ONE_MIN-> DimensionUtils.dipToPx(this, 80f)
            TimeScale.FIVE_MIN-> DimensionUtils.dipToPx(this, 100f)
        }
        // Example: a totalDuration of 600 with a timeScale.second of 5 gives 120 columns.
        columnCount = (totalDuration / timeScale.second).toInt()
        // Grid width plus the row-number column plus right padding.
        contentWidth = columnCount * columnWidth + rowHeight + edgePadding
        // The extra half grid line keeps the bottom line from being clipped.
        contentHeight = headerHeight + rows.size * rowHeight + gridLineWidth * 0.5f
        updateVisibleRanges()
        gestureHelper.setBounds(
            min(minOffsetX.toInt(), 0),
            0,
            minOffsetY.toInt(),
            0,
        )
    }

    private fun canScroll() = canScrollX() || canScrollY()

    private fun canScrollX() = minOffsetX < 0

    private fun canScrollY() = minOffsetY < 0

    /**
     * 更新可见范围，滚动/时间尺缩放时使用
     */
    private fun updateVisibleRanges() {
        // Truncation picks partly visible columns. Example: offsetX -100 with columnWidth 44 gives
        // start column 2; end is capped at the last column.
        val start = (-offsetX / columnWidth).toInt()
        val end = min(((-offsetX + viewWidth - rowHeight) / columnWidth).toInt(), columnCount - 1)
        visibleColumnRange = start to end
        val startRow = (-offsetY / rowHeight).toInt()
        // The end row is capped at rows.size - 1, so with no rows the range is empty.
        val endRow = min(((-offsetY + viewHeight - headerHeight) / rowHeight).toInt(), rows.size - 1)
        visibleRowRange = startRow to endRow
    }

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(rowHeight, headerHeight, contentWidth, contentHeight, backgroundPaint)
    }

    /**
     * 绘制时间尺
     */
    private fun drawTimeRuler(canvas: Canvas) {
        canvas.save()
        // Only x is translated, so the ruler scrolls sideways but stays pinned at the top.
        canvas.translate(offsetX, 0f)
        val baseline = headerHeight - labelPadding - timeTextPaint.fontMetrics.bottom
        // 绘制时间标签文字
        (max(visibleColumnRange.first - 1, 0)..(visibleColumnRange.second + 1)).forEach { col ->
            val x = rowHeight + col * columnWidth
            val time = timeScale.getShowText(col)
            canvas.drawText(time, x, baseline, timeTextPaint)
            // 绘制时间标签分割竖线
            canvas.drawLine(x, headerHeight, x, viewHeight, gridPaint)
        }
        canvas.restore()
    }

    /**
     * 绘制行间网线和每行的时间块
     * 要注意时间尺的位置（时间尺的偏移X/时间块画布的偏移X）
     */
    private fun drawGridLines(canvas: Canvas) {
        canvas.save()
        // 限制网格在时间轴下方显示
        canvas.clipRect(rowHeight, headerHeight, viewWidth, viewHeight)
        // The top line is drawn only when not scrolled vertically, since otherwise it would sit
        // under rows scrolled up past the header.
        if (-offsetY < gridPaint.strokeWidth * 0.5f) {
            // 顶部横线居中绘制，如果top为0，则一半分割线在可视区域被阻挡
            canvas.drawLine(rowHeight, headerHeight, viewWidth, headerHeight, gridPaint)
        }
        // 绘制偏移
        canvas.translate(offsetX, offsetY)
        for (row in visibleRowRange.first..visibleRowRange.second) {
            // 在画布的偏移坐标系下处理所有绘制
            val y = headerHeight + (row + 1) * rowHeight
            val start = rowHeight + visibleColumnRange.first * columnWidth
            val end = rowHeight + (visibleColumnRange.second + 1) * columnWidth
            // 绘制分割横线
            canvas.drawLine(start, y, end, y, gridPaint)
            // 绘制行的时间块
            drawRowBlocks(row, end, canvas)
        }
        canvas.restore()
    }

    /**
     * 绘制一整行的时间块
     *
     * row            行号（绝对）
     * rightMax       右侧绘制点的坐标x （绝对，+offsetX获取偏移的绝对坐标）
     * canvas
     */
    private fun drawRowBlocks(row: Int, rightMax: Float, canvas: Canvas) {
        val rowInstance = rows[row]
        val rowBlocks = blockGroups[row]
        rowInstance.infos.forEach { block ->
            // 比较对象
            val selected = rowBlocks?.contains(block) == true
            drawBlockRect(
                block.startX,
                headerHeight + row * rowHeight,
                block.endX,
                headerHeight + (row + 1) * rowHeight,
                block.shader,
                selected && !blockDragging,
                canvas,
            )

            // Dims the original slots of dragged blocks so the moving copies stand out.
            if (blockDragging && selected) {
                // 处于拖动状态，并且块已经选中了
                canvas.drawRect(
                    block.startX,
                    headerHeight + row * rowHeight,
                    block.endX,
                    headerHeight + (row + 1) * rowHeight,
                    selectedMaskPaint,
                )
            }
        }
    }

    private fun drawBlocks(canvas: Canvas) {
        canvas.save()
        // The top is extended by half the border width so the outline on the first row's top edge
        // is not cut.
        canvas.clipRect(
            rowHeight,
            headerHeight - borderWidth * 0.5f,
            viewWidth,
            viewHeight,
        )
        canvas.translate(offsetX, offsetY)
        for ((row, col) in labelOffsets) {
            // A marked cell is outlined only when both its row and its column are visible.
            if (row in visibleRowRange.first..visibleRowRange.second && col in visibleColumnRange.first..visibleColumnRange.second) {
                canvas.drawRect(
                    rowHeight + col * columnWidth,
                    headerHeight + row * rowHeight,
                    rowHeight + (col + 1) * columnWidth,
                    headerHeight + (row + 1) * rowHeight,
                    blockFillPaint,
                )
            }
        }
        if (!blockDragging) {
            blockGroups.forEach { (row, blocks) ->
                // 检查行是否在可视范围内
                if (row in visibleRowRange.first..visibleRowRange.second) {
                    blocks.forEach { block ->
                        canvas.drawRect(
                            block.startX,
                            headerHeight + row * rowHeight,
                            block.endX,
                            headerHeight + (row + 1) * rowHeight,
                            blockFillPaint,
                        )
                    }
                }
            }
        } else {
            // While dragging, the moving copies and their target outlines replace the static
            // selection outlines.
            drawBlockGroups(canvas)
        }
        canvas.restore()
    }

    private val longPressRunnable = Runnable {
        // Runs 500 ms after a down on a selected block, and only if hoveredBlock survived
        // updateHover.
        hoveredBlock?.let { (row, block) ->
            AppLogger.log("长按了光效")
            performHaptic()
            blockDragging = true
            // Sets the drag so that the block's centre lands under the finger, both horizontally
            // and at the row's centre vertically.
            blockDragX = lastTouchX - offsetX - block.centerX
            blockDragY = lastTouchY - offsetY - (headerHeight + (row + 0.5f) * rowHeight)
            postInvalidateOnAnimation()
        }
    }

    /**
     * 绘制拖动中的块
     */
    private fun drawBlockGroups(canvas: Canvas) {
        // Computed once per frame, so that every target outline shares one valid or invalid color.
        val isValid = computeDragResult() != null
        blockGroups.forEach { (row, groups) ->
            groups.forEach { group ->
                // 拖动中选中的块的绘制（block）
                val left = group.startX + blockDragX
                val top = headerHeight + row * rowHeight + blockDragY
                val right = group.endX + blockDragX
                val bottom = top + rowHeight
                // 高光边框的绘制
                val tmp =
                    headerHeight + floor(((row * rowHeight + blockDragY + rowHeight * 0.5f) / rowHeight)).toInt() * rowHeight
                canvas.drawRect(
                    left,
                    tmp,
                    right,
                    tmp + rowHeight,
                    if (isValid) blockFillPaint else accentPaint,
                )
                drawBlockRect(left, top, right, bottom, group.shader, false, canvas)
                canvas.drawRect(left, top, right, bottom, blockShadowPaint)
            }
        }
    }

    private fun drawLabelColumn(canvas: Canvas) {
        // 绘制左侧栏背景
        canvas.drawRect(0f, headerHeight, rowHeight, viewHeight, columnPaint)
        canvas.save()
        if (-offsetY < gridPaint.strokeWidth * 0.5f) {
            // 绘制顶部横线
            canvas.drawLine(0f, headerHeight, rowHeight, headerHeight, rowLinePaint)
        }
        // 绘制左侧右边分割竖线
        canvas.drawLine(rowHeight, headerHeight, rowHeight, viewHeight, rowLinePaint)
        // 修剪画布，取消文字标签区域外的绘制
        canvas.clipRect(0f, headerHeight, viewWidth, viewHeight)
        // 行号右边分割左线画在块的左边，避免被偏移滚动盖住（偏移滚动时，绘色在rowHeight之后了）
        canvas.drawLine(rowHeight, headerHeight, rowHeight, viewHeight, rowLinePaint)
        // Only y is translated, so row numbers scroll vertically with their rows while the column
        // stays fixed.
        canvas.translate(0f, offsetY)
        // 字体绘制对齐
        val fontMetrics = labelTextPaint.fontMetrics
        // Offset from the vertical centre to the text baseline: half the text height minus the
        // descent.
        val fontHeightOffset =
            (fontMetrics.descent - fontMetrics.ascent) * 0.5f -
                fontMetrics.descent
        // 在画布的偏移坐标系下处理所有绘制
        // 在偏移画布条件下，尽可能的绘制所有可见的标签范围文字
        for (i in visibleRowRange.first..visibleRowRange.second) {
            // 绘制分割横线
            val y = headerHeight + (i + 1) * rowHeight
            val row = (i + 1).toString()
            // 命中
            val isLabelSelected = hoveredLabel?.let { it.second == 0 && it.first == i } == true
            // The shared paint color is swapped for the highlight and restored right after, so
            // other rows keep the normal color.
            if (isLabelSelected)
                labelTextPaint.color = labelHighlightColor
            canvas.drawText(row, rowHeight * 0.5f, y - rowHeight * 0.5f + fontHeightOffset, labelTextPaint)
            if (isLabelSelected)
                labelTextPaint.color = labelColor
            canvas.drawLine(0f, y, rowHeight, y, rowLinePaint)
        }
        if (visibleRowRange.first == 0) {
            // 绘制顶部横线
            canvas.drawLine(0f, headerHeight, rowHeight, headerHeight, rowLinePaint)
        }
        canvas.restore()
    }

    /**
     * 绘制块的具体内容，轮廓+光效
     */
    private fun drawBlockRect(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        shader: Shader,
        isOutlined: Boolean,
        canvas: Canvas,
    ) {
        // When outlined, the fill is inset further so that it does not sit under the white stroke.
        // Example with 2 dp border and 0.5 dp hairline: margin 1.5 dp, border inset 1.25 dp.
        val margin = if (isOutlined) borderWidth * 0.5f + hairlineWidth else hairlineWidth * 0.5f
        val half = if (isOutlined) (borderWidth + hairlineWidth) * 0.5f else 0f
        blockShaderPaint.shader = shader
        // 绘制块的内容
        canvas.drawRect(startX + margin, startY + margin, endX - margin, endY - margin, blockShaderPaint)
        // 绘制块轮廓
        canvas.drawRect(startX + half, startY + half, endX - half, endY - half, blockBorderPaint)
    }


    private fun animateHorizontalBounce(newValue: Float) {
        // 越过左右两侧if条件
        val nearRightEdge = (viewWidth - offsetX < contentWidth) && (newValue + scrollEdgeSlop > viewWidth)
        val nearLeftEdge = (offsetX < 0f) && (newValue - scrollEdgeSlop < 0f)
        if (nearRightEdge || nearLeftEdge) {
            // 动画进行中不重复创建
            if (horizontalAnimator == null) {
                // 处理向右和向左触边的情况
                val target = if (nearRightEdge) minOffsetX else 0f
                // Duration in ms grows with distance. Example: 400 px left at 400 px per second
                // gives 1000 ms.
                val duration = ((abs(target - offsetX) / animationSpeed) * 1000).roundToLong()

                AppLogger.log(
                    "processHorizontalAnim 执行动画$" +
                        "$offsetX $target $duration",
                )
                val animator =
                    ValueAnimator.ofFloat(offsetX, target)
                        .setDuration(duration)
                        .apply {
                            interpolator = LinearInterpolator()
                            addUpdateListener {
                                val p = it.animatedValue as Float // 当前的偏移
                                // Moves blockDragX opposite to the offset change, so the dragged
                                // block stays under the finger on screen while the content
                                // scrolls.
                                blockDragX -= p - offsetX
                                setOffsets(p, offsetY)
                                postInvalidateOnAnimation()
                            }
                            addListener(
                                onEnd = {
                                    horizontalAnimator = null
                                },
                                onCancel = {
                                    horizontalAnimator = null
                                },
                            )
                        }
                horizontalAnimator = animator
                animator.start()
            }
        } else {
            // Leaving the edge zone stops autoscroll at the current offset.
            horizontalAnimator?.cancel()
        }
    }

    private fun animateVerticalBounce(newValue: Float) {
        // 越过上下两侧if条件
        val nearBottomEdge = (viewHeight - offsetY < contentHeight) && (newValue + scrollEdgeSlop > viewHeight)
        // The top zone starts below the header, since the ruler covers the top of the viewport.
        val nearTopEdge = (offsetY < 0f) && (newValue - headerHeight - scrollEdgeSlop < 0f)

        if (nearBottomEdge || nearTopEdge) {
            // 动画进行中不重复创建
            if (verticalAnimator == null) {
                // 处理向下和向上触边的情况
                val target = if (nearBottomEdge) minOffsetY else 0f
                val duration = ((abs(target - offsetY) / animationSpeed) * 1000).roundToLong()
                AppLogger.log(
                    "processVerticalAnim 执行动画" + " " +
                        "$offsetY $target $duration",
                )
                val animator =
                    ValueAnimator.ofFloat(offsetY, target)
                        .setDuration(duration)
                        .apply {
                            interpolator = LinearInterpolator()
                            addUpdateListener {
                                val p = it.animatedValue as Float // 当前的偏移
                                // Same compensation as horizontally, keeping the dragged block
                                // under the finger.
                                blockDragY -= p - offsetY
                                setOffsets(offsetX, p)
                                postInvalidateOnAnimation()
                            }
                            addListener(
                                onEnd = {
                                    verticalAnimator = null
                                },
                                onCancel = {
                                    verticalAnimator = null
                                },
                            )
                        }
                verticalAnimator = animator
                animator.start()
            }
        } else {
            verticalAnimator?.cancel()
        }
    }

    /**
     * 重置偏移
     */
    fun resetOffsets() {
        // 为零时没必要重置
        if (offsetX != 0f || offsetY != 0f) {
            // Only the offsets and visible ranges are updated; no redraw is requested here.
            setOffsets(0f, 0f)
        }
    }

    /**
     * 设置偏移
     */
    private fun setOffsets(x: Float, y: Float) {
        // Every offset change goes through here, so visibleRowRange and visibleColumnRange always
        // match the offsets used by drawing and hit tests.
        offsetX = x
        offsetY = y
        updateVisibleRanges()
    }
}
