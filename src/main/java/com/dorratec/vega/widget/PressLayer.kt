/*
 * A ConstraintLayout Layer that copies its pressed state onto every view listed in its referenced
 * ids, so pressing the layer shows all of them as pressed.
 */
package com.dorratec.vega.widget

import kotlin.jvm.JvmOverloads

/**
 * 联动被引用View的按下效果
 * 将需要联动的View的id放入该布局的app:constraint_referenced_ids即可
 */
class PressLayer @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyle: Int = 0
) : androidx.constraintlayout.helper.widget.Layer(context, attrs, defStyle) {

    override fun dispatchSetPressed(pressed: Boolean) {
        // The parent must be a ConstraintLayout. Ids with no matching view are skipped by the
        // null-safe call.
        val container = parent as androidx.constraintlayout.widget.ConstraintLayout
        for (i in 0 until mCount) {
            container.getViewById(mIds[i])?.isPressed = pressed
        }
    }

}
