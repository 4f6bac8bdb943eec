/*
 * Keeps an ordered list of palette points for one color scheme, plus a selected point and
 * listeners that are told about changes. Subclasses supply the capacity, the minimum and initial
 * counts, point creation, and the onStateUpdated and onPointsSet hooks. The add, reset, truncate
 * and set methods each end in refresh after changing the list. refresh runs the subclass hook and
 * then sends listeners the list and the current selection. Selection changes are reported
 * separately through onPointSelected.
 */
package app.palette

import com.dorratec.vega.controlcenter.widget.ColorScheme
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 配色的点位集合
 */
abstract class PalettePoints<T : PalettePoint>(
    /**
     * 配色的模式
     */
    val scheme: ColorScheme
) {
    /**
     * 最大的点位限制
     */
    abstract val capacity: Int

    /**
     * 最少点位
     */
    abstract val minCount: Int

    /**
     * 初始化时候的点位个数 ；比如点击复位，页面会恢复到初始化的点位
     */
    abstract val initialCount: Int

    /**
     * 选中点位
     */
    protected var selectedPoint: T? = null

    /**
     * 选中点位；只有点位实例变化时才通知监听器
     */
    open var selected: T?
        get() = selectedPoint
        set(value) {
            // This is an identity check. Assigning the same instance, or null when nothing is
            // selected, sends nothing, but an equal yet distinct data-class copy still notifies.
            if (selectedPoint === value) return
            selectedPoint = value
            notifyPointSelected()
        }

    /**
     *  点位集合
     */
    val points = mutableListOf<T>()

    /**
     * 当前点位个数
     */
    val pointCount: Int
        get() = points.size

    /**
     * 监听器；[exclusiveListeners] 为通过 [setListener] 设置的独占监听器
     */
    private val listeners = CopyOnWriteArrayList<IPalettePointsListener<T>>()
    /**
     * After setListener this holds exactly one listener, so the next setListener call can take it
     * back out of listeners.
     */
    private var exclusiveListeners = mutableListOf<IPalettePointsListener<T>>()

    abstract fun onStateUpdated()

    /**
     * Called when new points are set
     */
    abstract fun onPointsSet()
    fun addListener(listener: IPalettePointsListener<T>) {
        listeners.add(listener)
    }

    fun setListener(listener: IPalettePointsListener<T>) {
        // removeAll matches by equality, so it also drops a listener registered through
        // addListener if it equals the previous exclusive one.
        listeners.removeAll(exclusiveListeners.toSet())
        exclusiveListeners.clear()
        exclusiveListeners.add(listener)
        listeners.addAll(exclusiveListeners)
    }

    open fun onReset() = Unit

    fun selectPoint(index: Int) {
        // An out-of-range index, such as -1 from indexOf on a missing point, selects null.
        selected = points.getOrNull(index)
    }

    /**
     * create PalettePoint
     */
    abstract fun createPoint(): T

    /**
     * add PalettePoint
     * @return true is successful
     */
    fun addPoint(): Boolean {
        // At capacity nothing is added or refreshed and false is returned; the new point's index
        // is not assigned here, unlike in resetPoints and setPoints.
        return if (points.size < capacity) {
            points.add(createPoint())
            refresh()
            true
        } else false
    }

    /**
     * reset the palette to initial state
     */
    fun resetPoints() {
        points.clear()
        repeat(initialCount) {
            val newPoint = createPoint()
            // Each point created here gets its own position as its index.
            newPoint.index = it
            points.add(newPoint)
        }
        refresh()
    }

    /**
     * 告知附属监听器，当前选中点位发生变化了
     */
    fun notifyPointSelected() {
        // listeners is a CopyOnWriteArrayList, so a listener may add or remove listeners during
        // this loop without breaking the iteration.
        listeners.forEach { it.onPointSelected(selected) }
    }

    fun notifyPointsChanged() {
        listeners.forEach { it.onPointsChanged(points, selected) }
    }

    /**
     * 功能：
     *   保留前[count]个点位，并删除其余点位
     *   如果小于最小[minCount],那么就保留最小的点位
     */
    fun truncatePoints(count: Int) {
        // Example: with minCount 2, count 0 and five points, clampedCount is 2 and positions 2 to
        // 4 are removed; with two or fewer points nothing happens.
        val clampedCount = maxOf(count, minCount)
        if (points.size > clampedCount) {
            //移除index为clampedCount~points.size-1的点位
            val removed = points.subList(clampedCount, points.size).toSet()
            if (removed.indexOf(selectedPoint) != -1) {
                // This clears the selection directly, bypassing the selected setter, so no
                // onPointSelected is sent; listeners only see the null selection through the
                // refresh below.
                selectedPoint = null
            }
            points.removeAll(removed)
            onReset()
            refresh()
        }
    }

    fun removeListener(listener: IPalettePointsListener<T>) {
        listeners.remove(listener)
    }

    fun setPointCount(count: Int) {
        if (count > points.size) {
            // 补足点位
            for (idx in points.size + 1..count) {
                // The loop runs count minus size times: with size 1 and count 3 it makes two
                // calls. Each successful add refreshes on its own, and adds stop at capacity, so
                // the final size can stay below count.
                addPoint()
            }
        } else if (count < points.size) {
            // 移除多余点位
            truncatePoints(count = count)
        }
    }

    fun setPoints(points: List<T>) {
        this.points.clear()
        // This renumbers the caller's point objects in place to their positions before storing
        // them; onPointsSet then runs before refresh.
        points.forEachIndexed { index, t ->
            t.index = index
        }
        this.points.addAll(points)
        onPointsSet()
        refresh()
    }

    /**
     * 更新状态并通知监听器点位变化
     */
    fun refresh() {
        // The subclass hook runs before any listener is notified.
        onStateUpdated()
        notifyPointsChanged()
    }

}
