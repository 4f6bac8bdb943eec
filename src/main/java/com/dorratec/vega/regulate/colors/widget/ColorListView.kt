/*
 * A ConstraintLayout that shows one rounded swatch per slot of colors, laid out by a Flow helper,
 * and lets the user fill, pick, move and delete swatches. A filled swatch holds a ColorDrawable,
 * and an empty one counts as empty when its drawable is a BitmapDrawable. Long-press starts a
 * drag, records the color in dragColor and empties the source. Then either a swatch's own drop
 * listener or the listener placed on the parent decides where that color ends up. After each
 * change to the list, onColorListChanged receives the same colors array, not a copy.
 */
package com.dorratec.vega.regulate.colors.widget

import base.BaseFragment

import android.content.ClipData
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorratec.vega.R
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.widget.RoundCircleImageView

import androidx.core.content.ContextCompat

class ColorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Color written into an empty swatch when it is clicked; it stays 0 until setColor is called.
     */
    @ColorInt
    private var color = 0

    /**
     * The swatch whose long-press started the latest drag; it is not cleared when the drag ends.
     */
    private var draggedView: ImageView? = null
    private var dropTarget: ImageView? = null

    /**
     * Color of the dragged swatch, captured before the swatch is emptied; it is used to paint the
     * target, restore the source or tint the drop ghost.
     */
    @ColorInt
    private var dragColor = 0

    private var onColorClicked: ((Int) -> Unit)? = null
    private var onColorListChanged: ((Array<Int?>) -> Unit)? = null // 颜色变化回调

    /**
     * One slot per swatch, where null means empty and the index equals the swatch's id and tag;
     * views are created only for the size at construction.
     */
    var colors: Array<Int?> = BaseFragment.DEFAULT_COLORS.copyOf()

    init {
        setPadding(0, 0, 0, 0)
        val flow = Flow(context).apply {
            setWrapMode(Flow.WRAP_CHAIN)
            // Allows as many elements per row as there are swatches, so with the default list
            // every swatch fits on one row.
            setMaxElementsWrap(colors.size)
            setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        }
        addView(flow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        colors.forEachIndexed { i, _ ->
            val imageView = RoundCircleImageView(context).apply {
                // The id and tag both carry the slot index; the drop handlers read the tag back
                // with as Int to address colors.
                id = i
                radius = dipToPx(4f)
                foreground = ContextCompat.getDrawable(context, R.drawable.zy_bg_selected_color)
                tag = i // tag 设置为 index
            }.also {
                // Added to this layout before the Flow references it, because a Flow helper can
                // only arrange siblings in the same ConstraintLayout.
                addView(it, dipToPx(36), dipToPx(36))
                flow.addView(it)
            }

            // 设置通用 Listener
            imageView.setOnLongClickListener {
                draggedView = imageView
                // Only a filled swatch can be dragged; a long-press on an empty one returns false
                // and nothing starts.
                if (!isBitmapSet(imageView)) {
                    // The tag is an Int, so both casts give null and an empty label is used; only
                    // the text/plain type matters to the listeners.
                    val dragData = ClipData(
                        (imageView.tag as? CharSequence) ?: "",
                        arrayOf("text/plain"),
                        ClipData.Item((imageView.tag as? CharSequence) ?: "")
                    )
                    imageView.startDragAndDrop(dragData, View.DragShadowBuilder(imageView), null, View.DRAG_FLAG_OPAQUE)
                    imageView.performHaptic()
                    // Read before setEmpty replaces the drawable; this assumes a filled swatch
                    // holds a ColorDrawable.
                    val colorDrawable = imageView.drawable as ColorDrawable
                    dragColor = colorDrawable.color
                    setEmpty(imageView)
                    true
                } else {
                    false
                }
            }
            imageView.setOnDragListener { _, event ->
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> event.clipDescription.hasMimeType("text/plain")
                    DragEvent.ACTION_DROP -> {
                        imageView.let {
                            dropTarget = it
                            // A drop onto a different empty swatch moves the color. For example,
                            // dragging slot 2 onto empty slot 5 gives colors[5] = colors[2] and
                            // colors[2] = null. A drop onto itself or onto a filled swatch
                            // restores the source instead.
                            if (draggedView !== it && isBitmapSet(dropTarget)) {
                                setSwatchColor(dropTarget, dragColor)
                                val dragIndex = draggedView?.tag as Int
                                colors[dropTarget?.tag as Int] = colors[dragIndex]
                                colors[dragIndex] = null
                                onColorListChanged?.invoke(colors)
                                true
                            } else {
                                setSwatchColor(draggedView, dragColor)
                                false
                            }
                        }
                    }
                    else -> false
                }
            }
            val index = i
            // Clicking an empty swatch fills it with color; clicking a filled one reports its
            // color, and if its drawable is not a ColorDrawable the handler returns without a
            // callback.
            imageView.setOnClickListener {
                if (isBitmapSet(imageView)) {
                    // un set
                    colors[index] = color
                    setSwatchColor(imageView, color)
                    onColorListChanged?.invoke(colors)
                } else {
                    onColorClicked?.invoke((imageView.drawable as? ColorDrawable)?.color ?: return@setOnClickListener)
                }
            }
        }

        syncSwatchViews()

        // Posted so that parent is set by the time the listener is attached; if there is no
        // parent, nothing is attached.
        post {
            val initialEventAction = DragEvent.ACTION_DRAG_STARTED
            attachParentDragListener(initialEventAction)
        }
    }

    /**
     * Also drops the selection foreground, so empty swatches show no frame.
     */
    private fun setEmpty(view: ImageView) {
        if (view !is RoundCircleImageView) return
        view.setImageResource(R.drawable.zy_round_circle_white)
        view.foreground = null
    }

    fun isBitmapSet(view: ImageView?): Boolean {
        // A missing view counts as empty.
        if (view == null) return true
        return view.drawable is BitmapDrawable
    }

    fun setSwatchColor(view: ImageView?, @ColorInt color: Int) {
        // Does nothing for null or for plain ImageViews.
        if (view !is RoundCircleImageView) return
        view.setImageDrawable(ColorDrawable(color))
        view.foreground = ContextCompat.getDrawable(context, R.drawable.zy_bg_selected_color)
    }

    fun showDropGhost(x: Float, y: Float) {
        val vg = parent as ViewGroup
        // The ghost is positioned in a post because its width and height are still 0 before
        // layout.
        ImageView(context).also { ghostView ->
            ghostView.post {
                ghostView.centerViewAt(x, y)
            }
            ghostView.setImageDrawable(ContextCompat.getDrawable(ghostView.context, R.drawable.zy_regulate_color_drop))
            vg.addView(ghostView)
            val animDrawable = ghostView.drawable as? AnimationDrawable
            if (animDrawable != null) {
                animDrawable.setTintList(ColorStateList.valueOf(dragColor))
                animDrawable.start()
                // It is removed after (frames - 1) times the first frame's duration, for example 5
                // frames of 100 ms give 400 ms.
                ghostView.delayRemoveFromGroup(vg, (animDrawable.numberOfFrames - 1).toLong() * animDrawable.getDuration(0))
            }
        }
    }

    fun syncSwatchViews() {
        for (index in colors.indices) {
            val swatchColor = colors[index]
            // child 0 is the Flow helper, the swatches follow it
            val view = getChildAt(index + 1) as? ImageView ?: break
            if (swatchColor != null) {
                setSwatchColor(view, swatchColor)
                continue
            }
            setEmpty(view)
            // Writes null back to the slot named by the view's tag.
            colors[view.tag as Int] = null
        }
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    fun setOnColorClicked(click: (Int) -> Unit) {
        onColorClicked = click
    }

    fun setOnColorListChanged(colorsChanged: (Array<Int?>) -> Unit) {
        onColorListChanged = colorsChanged
    }

    private fun attachParentDragListener(initialEventAction: Int) {
        // Listen for drags on the parent to catch swatches dropped outside this view
        val parentView = parent as? ViewGroup
        // Remembers the previous event seen outside the swatches, so that ACTION_DRAG_ENDED can
        // tell whether the drag left the parent.
        var lastEventAction = initialEventAction
        parentView?.setOnDragListener { v, event ->
            return@setOnDragListener when {
                // Events over a swatch return true without touching lastEventAction, leaving the
                // swatch listeners to handle them.
                isPointInChild(event.x, event.y) -> true // 返回 true 表示事件已处理
                event.action == DragEvent.ACTION_DRAG_STARTED -> {
                    lastEventAction = event.action
                    event.clipDescription.hasMimeType("text/plain")
                }
                event.action == DragEvent.ACTION_DROP -> {
                    showDropGhost(event.x, event.y)

                    // 拖到外部，删除自己
                    colors[draggedView?.tag as Int] = null
                    onColorListChanged?.invoke(colors)

                    lastEventAction = event.action

                    true
                }
                event.action == DragEvent.ACTION_DRAG_ENDED -> {
                    // Restores the source swatch when the previous event was an exit and the end
                    // coordinates are not both at the origin.
                    if (lastEventAction == DragEvent.ACTION_DRAG_EXITED && event.x != 0f && event.y != 0f) {
                        setSwatchColor(draggedView, dragColor)
                    }
                    lastEventAction = event.action
                    false
                }
                else -> {
                    lastEventAction = event.action
                    // 处理其他拖拽事件
                    false
                }
            }
        }
    }

    private fun isPointInChild(x: Float, y: Float): Boolean {
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            // Child positions are relative to this view, so this view's x and y are added to bring
            // them into parent coordinates. For example, with this.x = 20, child.x = 40 and width
            // 36, x must lie within 60 to 96.
            if (x >= this.x + child.x && x <= this.x + child.x + child.width && y >= this.y + child.y && y <= this.y + child.y + child.height) {
                return true
            }
        }
        return false
    }
}

/**
 * Centers the view on the point using its current size, so it needs a measured view.
 */
private fun ImageView.centerViewAt(x: Float, y: Float) {
    this.x = x - (this.width / 2f)
    this.y = y - (this.height / 2f)
}

/**
 * Removes the view from the given parent once the delay in milliseconds has passed.
 */
private fun ImageView.delayRemoveFromGroup(parent: ViewGroup, duration: Long) {
    postDelayed({
                    parent.removeView(this)
                }, duration
    )
}
