/*
 * Consumer that casts each accepted object to GT3GeetestUtils and calls getGeetest on it; the int
 * constructor ignores its argument.
 */
package com.dorratec.accountcoreui.widget;

import com.geetest.sdk.GT3GeetestUtils;

import java.util.function.Consumer;

public final class GeetestLoadConsumer implements Consumer {
    public GeetestLoadConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((GT3GeetestUtils) object).getGeetest();
    }

    public GeetestLoadConsumer(int i) {
    }
}
