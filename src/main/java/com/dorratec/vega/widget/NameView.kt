/*
 * Extends MeNameView so the name hint follows the show-code state. When the code is shown, the
 * hint is the with-code string. Otherwise it is the normal hint, or the alternative hint when the
 * XML attribute useAltHint is true; that attribute is read once at construction.
 */
package com.dorratec.vega.widget

import com.dorratec.vega.AppResources
import kotlin.jvm.JvmOverloads

class NameView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null
) : com.dorratec.accountcoreui.widget.MeNameView(context, attrs) {
    /**
     * Defaults to false when the view is created from code without attributes.
     */
    private var useAltHint = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.NameView)
            useAltHint = typedArray.getBoolean(AppResources.Styleable.NameView_useAltHint, false)
            typedArray.recycle()
        }
    }

    /**
     * The hint is chosen from isShowCode, read after the superclass call, rather than from the
     * showCode argument.
     */
    override fun setShowCode(showCode: Boolean) {
        super.setShowCode(showCode)
        if (isShowCode) {
            nameHint = context.getString(AppResources.StringIds.name_hint_with_code)
        } else {
            nameHint = if (useAltHint) {
                context.getString(AppResources.StringIds.name_hint_alt)
            } else {
                context.getString(AppResources.StringIds.name_hint)
            }
        }
    }
}
