package com.dorratec.vega.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that runs JavaScript and hands native bridges to the page under their own names.
 */
@SuppressLint("SetJavaScriptEnabled")
open class JSWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** An object whose @JavascriptInterface methods the page calls as window.<bridgeName>. */
    interface JsBridge {
        fun getBridgeName(): String
    }

    init {
        settings.javaScriptEnabled = true
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridge(bridge: JsBridge) {
        addJavascriptInterface(bridge, bridge.getBridgeName())
    }
}
