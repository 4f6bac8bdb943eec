/*
 * Draws a grid of square cells and binds each one to the device whose map key equals the cell's
 * row-major index. The user can select an empty cell, or long-press an occupied one to start a
 * drag. Changing rowCount, columnCount or the view size throws away every cell and recreates it,
 * sized from the current width and height. Assigning devices rebinds the existing cells in place.
 * checkIndex and dragIndex hold the selection and drag state, and their listeners run after each
 * change; cancelDrag rebinds the dragged cell and resets dragIndex.
 */
package com.dorratec.vega.studio.layout

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.colorFromCct
import com.dorratec.vega.util.dp
import com.dorratec.vega.util.performHaptic
import app.databinding.NameItemBinding
import kotlin.math.max
import logging.AppLogger

class DeviceGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    GridLayout(context, attrs, defStyle) {

    /**
     * Index of the cell being dragged, or -1 when no drag is active; a long press starts a drag
     * only while it is -1.
     */
    var dragIndex: Int = -1

    /**
     * Keyed by cell index (row * columnCount + column); the setter rebinds every existing cell, so
     * any cell whose key is absent is shown empty.
     */
    var devices: Map<Int, LayoutDeviceUi> = emptyMap()
        set(value) {
            field = value
            for (i in 0 until childCount) {
                refreshCell(i)
            }
        }

    internal var dragStateListener: (() -> Unit)? = null

    internal var checkIndexChangeListener: (() -> Unit)? = null

    var disableTouch = false

    // Only empty cells are shown as selected; occupied cells just report the index.
    var checkIndex: Int = -1
        set(value) {
            // The old cell's highlight is cleared before the field moves; for -1 or an index past
            // the last child, getChildAt returns null, so nothing is highlighted.
            if (field != value) {
                if (field != -1) {
                    getChildAt(field)?.run {
                        isSelected = false
                    }
                }
                if (devices[value] == null) {
                    getChildAt(value)?.run {
                        isSelected = true
                    }
                }
                field = value
                // The listener runs after the field is updated, so it reads the new value.
                checkIndexChangeListener?.run { this() }
            }
        }

    var cellMargin = dp(2)

    var cellSize = 0

    private fun rebuildChildren() {
        updateCellSize()
        // Before the first layout, width and height are 0, so cellSize is not positive and no
        // cells are added until onSizeChanged rebuilds.
        if (rowCount > 0 && columnCount > 0 && cellSize > 0) {
            for (row in 0 until rowCount) {
                for (column in 0 until columnCount) {

                    // Cells are added row by row, so a child's index equals the device index that
                    // refreshCell and getChildAt use.
                    addView(createCell(row, column))

                }
            }
        }
    }

    // Square cells sized by the longer side; the grid is centred along the other axis.
    private fun updateCellSize() {
        if (rowCount > 0 && columnCount > 0) {
            if (rowCount == columnCount) {
                setPadding(0, 0, 0, 0)
                // The total margin along a line is 2 * cellMargin * (n + 1): inner gaps are two
                // margins and the outer edges are doubled. For example, width 300, a 4 x 4 grid
                // and cellMargin 5 give (300 - 50) / 4 = 62.
                cellSize = (width - (rowCount + 1) * 2 * cellMargin) / rowCount
            } else if (rowCount > columnCount) {
                cellSize = (height - (rowCount + 1) * 2 * cellMargin) / rowCount
                // For example, 6 rows and 3 columns in 400 x 600 px with cellMargin 5 give
                // cellSize = (600 - 70) / 6 = 88 and padding = (400 - (264 + 40)) / 2 = 48 on each
                // side.
                val padding = (width - (cellSize * columnCount  + 2 * (columnCount + 1) * cellMargin)) / 2
                setPadding(padding, 0, padding, 0)
            } else {
                cellSize = (width - (columnCount + 1) * 2 * cellMargin) / columnCount
                val padding = (height - (cellSize * rowCount + 2 * (rowCount + 1) * cellMargin)) / 2
                setPadding(0, padding, 0, padding)
            }
        } else {
            setPadding(0, 0, 0, 0)
            cellSize = 0
        }
    }

    private fun createCell(row: Int, column: Int): View {
        // Row-major index: row 1, column 2 in a 3-column grid gives 5.
        val index = row * columnCount + column
        val device = devices[index]
        val cellBinding = NameItemBinding.inflate(LayoutInflater.from(context))
        bindCell(cellBinding, device)
        cellBinding.root.run {
            val params =
                LayoutParams(spec(row, 1), spec(column, 1)).apply {
                    height = cellSize
                    width = cellSize
                    setMargins(cellMargin, cellMargin, cellMargin, cellMargin)
                    // Edge cells get a doubled outer margin, so the outer gap matches the
                    // two-margin gap between neighbouring cells.
                    if (row == 0) {
                        topMargin = cellMargin * 2
                    }
                    if (column == 0) {
                        leftMargin = cellMargin * 2
                    }
                    if (row == rowCount - 1) {
                        bottomMargin = cellMargin * 2
                    }
                    if (column == columnCount - 1) {
                        rightMargin = cellMargin * 2
                    }
                }
            setOnClickListener {
                // A second tap on the selected empty cell clears the selection; tapping an
                // occupied cell always sets its index.
                checkIndex = if (checkIndex == index && devices[index] == null) {
                    -1
                } else {
                    index
                }
            }
            setOnLongClickListener {

                // Only occupied cells can be dragged, and only one at a time.
                if (dragIndex == -1 && devices.containsKey(index)) {
                    if (startDragAndDrop(
                            null,
                            DragShadow(this),
                            null,
                            View.DRAG_FLAG_OPAQUE
                        )
                    ) {
                        // Once the drag has started, the selection is cleared and the source cell
                        // is dimmed and its label blanked; returning true consumes the long press.
                        checkIndex = -1
                        dragIndex = index
                        dragStateListener?.run { this() }

                        performHaptic()
                        alpha = 0.3f
                        cellBinding.nameText.text = ""
                        true
                    } else false
                } else false
            }
            params.setGravity(Gravity.CENTER)
            layoutParams = params
        }

        return cellBinding.root
    }

    /**
     * needCancel clears the selection first; an index outside the current children is ignored.
     */
    fun refreshCell(index: Int, needCancel: Boolean = false) {
        if (needCancel) {
            checkIndex = -1
        }
        if (index in 0 until childCount) {
            val device = devices[index]
            val view = getChildAt(index)
            val cellBinding = DataBindingUtil.getBinding<NameItemBinding>(view)
            bindCell(cellBinding, device)
        }
    }

    fun cancelDrag() {
        if (dragIndex != -1) {
            // Rebinding restores the label and alpha that the long press changed, before the
            // system drag is cancelled on that view.
            refreshCell(dragIndex, false)
            getChildAt(dragIndex)?.run {

                cancelDragAndDrop()
            }
            dragIndex = -1
            dragStateListener?.run { this() }

        }
    }

    /**
     * A null binding is ignored. Empty cells drop any tint and opacity change. Occupied cells show
     * the name, or "..." when either side has more than 7 cells. Online cells are tinted from cct
     * (5600 when unset) and gm, with background alpha 77 when not enabled; offline cells are
     * dimmed to 0.3.
     */
    private fun bindCell(cellBinding: NameItemBinding?, device: LayoutDeviceUi?) {
        cellBinding?.run {
            if (device == null) {
                nameText.text = ""
                root.background.setTintList(null)
                root.alpha = 1.0f
                root.background.alpha = 255
            } else {
                if (max(rowCount, columnCount) > 7) {
                    nameText.text = "..."
                } else {
                    nameText.text = device.name
                }
                var color = context.getColor(AppResources.ColorRes.grid_cell_default)
                if (device.online) {
                    root.alpha = 1.0f
                    root.background.alpha = if (device.enable) 255 else 77
                    AppLogger.log("notifyChildChange ${device.cct}  ${device.gm}  ${device.enable}")
                    color = colorFromCct(device.cct ?: 5600, device.gm)
                    nameText.setTextColor(context.getColor(AppResources.ColorRes.grid_cell_text_online))
                } else {
                    nameText.setTextColor(context.getColor(AppResources.ColorRes.grid_cell_text_offline))
                    root.alpha = 0.3f
                    root.background.alpha = 255
                }
                root.background.setTint(color)
            }
        }
    }

    /**
     * Builds a drag shadow that draws the cell image over a blurred rectangle, grown by blurRadius
     * on every side, with the touch point at its centre.
     */
    internal inner class DragShadow(view: View) : View.DragShadowBuilder(view) {

        private var shadowSize = 0

        private val paint = Paint()

        private var blurRadius = dp(6).toFloat()

        init {
            paint.color = context.getColor(AppResources.ColorRes.drag_shadow)

            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }

        override fun onDrawShadow(canvas: Canvas) {
            canvas.translate(blurRadius, blurRadius)
            canvas.drawRect(
                0f,
                0f,
                shadowSize - blurRadius * 2,
                shadowSize - blurRadius * 2,
                paint
            )
            super.onDrawShadow(canvas)
        }

        override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
            view.run {
                // This runs before onDrawShadow, which relies on the shadowSize set here. For
                // example, an 88 px cell with an 18 px blur gives a 124 px shadow; onDrawShadow
                // shifts by 18 and fills 88 x 88, so the blur spills into the border.
                shadowSize = width + blurRadius.toInt() * 2
                outShadowSize.set(shadowSize, shadowSize)
                outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
            }
        }
    }

    override fun setColumnCount(columnCount: Int) {
        if (columnCount != this.columnCount) {
            AppLogger.log("setColumnCount $columnCount")
            // Old cells are removed before the count changes, because their row and column specs
            // belong to the old grid; then all cells are recreated.
            removeAllViews()

            super.setColumnCount(columnCount)

            rebuildChildren()
        }
    }

    override fun setRowCount(rowCount: Int) {
        if (rowCount != this.rowCount) {
            AppLogger.log("setRowCount $rowCount")
            removeAllViews()

            super.setRowCount(rowCount)

            rebuildChildren()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps every touch away from the cells while touch is disabled.
        if (disableTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The rebuild is posted, so it runs after the current layout pass and uses the new width
        // and height.
        post() {
            removeAllViews()
            rebuildChildren()
        }
    }

    fun setDragging(isDragging: Boolean) {
        AppLogger.log( "setDragging $isDragging")
    }
}
