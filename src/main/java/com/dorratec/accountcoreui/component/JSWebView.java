package com.dorratec.accountcoreui.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The account screens' web view: the app's JavaScript web view under this module's name.
 */
public class JSWebView extends com.dorratec.vega.widget.JSWebView {
    public JSWebView(Context context) {
        super(context);
    }

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
