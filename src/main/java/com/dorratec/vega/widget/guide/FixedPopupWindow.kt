/*
 * Extends PopupWindow with reflection helpers that call its methods or read and write its private
 * fields. setIsLaidOutInScreen uses the public setter on API 29 and above and writes the
 * mLayoutInScreen field below that. The constructors only forward to PopupWindow. Reflection
 * failures are printed and turn into a null result or no effect.
 */
package com.dorratec.vega.widget.guide

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import java.lang.reflect.Method

/**
 * PopupWindow that sets the layout-in-screen flag through reflection below API 29.
 */
class FixedPopupWindow : PopupWindow {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, style: Int) : super(
        context,
        attrs,
        defStyleAttr,
        style
    ) {
    }

    constructor(popupContentView: View?) : super(popupContentView) {}
    constructor() : super() {}
    constructor(width: Int, height: Int) : super(width, height) {}
    constructor(contentView: View?, width: Int, height: Int, focusable: Boolean) : super(
        contentView,
        width,
        height,
        focusable
    ) {
    }

    constructor(contentView: View?, width: Int, height: Int) : super(contentView, width, height) {}
    /**
     * Looks the method up starting at PopupWindow and calls it on this instance; an empty name, a
     * method that cannot be found or any exception thrown by the call gives null.
     */
    fun invokePopupMethod(methodName: String?, paramTypes: Array<Class<*>>?, vararg params: Any?): Any? {
        if (TextUtils.isEmpty(methodName)) {
            return null
        }
        try {
            val method: Method? = findMethod(PopupWindow::class.java, methodName, paramTypes)
            method?.setAccessible(true)
            return method?.invoke(this, *params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null whenever paramTypes is null. Otherwise it tries a declared method of any
     * visibility on cls, then a public one including inherited members, then repeats the search on
     * the superclass. It returns null once a class without a superclass is reached.
     */
    fun findMethod(cls: Class<*>?, methodName: String?, paramTypes: Array<Class<*>>?): Method? {
        var method: Method? = null
        if (paramTypes != null) {
            try {
                method = cls!!.getDeclaredMethod(methodName!!, *paramTypes)
            } catch (e: NoSuchMethodException) {
                try {
                    method = cls!!.getMethod(methodName!!, *paramTypes)
                } catch (e1: NoSuchMethodException) {
                    if (cls!!.superclass == null) {
                        return null
                    } else return findMethod(cls.superclass, methodName, paramTypes)
                }
            }
        }
        return method
    }

    /**
     * Only fields declared directly on PopupWindow are found; because failures also return null, a
     * null result cannot be told apart from a field that holds null.
     */
    fun getPopupField(fieldName: String?): Any? {
        if (TextUtils.isEmpty(fieldName)) {
            return null
        }
        try {
            val field = PopupWindow::class.java.getDeclaredField(fieldName!!)
            field.isAccessible = true
            return field[this]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A missing field or a value of the wrong type raises an exception that is caught here, so the
     * write silently has no effect.
     */
    fun setPopupField(fieldName: String?, value: Any?) {
        if (TextUtils.isEmpty(fieldName)) {
            return
        }
        try {
            val field = PopupWindow::class.java.getDeclaredField(fieldName!!)
            field.isAccessible = true
            field[this] = value
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setIsLaidOutInScreen(isLaidOutInScreen: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setIsLaidOutInScreen(isLaidOutInScreen)
        } else {
            setPopupField("mLayoutInScreen", isLaidOutInScreen)
        }
    }

    override fun update(x: Int, y: Int, width: Int, height: Int, force: Boolean) {
        super.update(x, y, width, height, force)
    }
}
