/*
 * Pairs a layout type with its X and Y counts, defaulting both from the type's ranges; it can also
 * be built from a stored Layout.
 */
package com.dorratec.vega.controlcenter.program.data

import com.dorratec.vega.data.studio.bean.Layout

/**
 * 布局类型及其 X、Y 方向的数量。
 */
data class FxLayoutShape @JvmOverloads constructor(
    val type: LayoutTypeItem,
    val xCount: Int = type.xCountRange.default,
    /** 二维时 X、Y 行列各自数量；一维时为 `null`。 */
    val yCount: Int? = type.yCountRange?.default
) {

    /**
     * Computed once when the object is built, from the type and both counts.
     */
    val totalCount = type.getAllCount(xCount = xCount, yCount = yCount)

    constructor(layout: Layout) : this(
        type = LayoutTypeItem.fromType(layout.layoutType),
        xCount = layout.num1,
        yCount = layout.num2
    )
}
