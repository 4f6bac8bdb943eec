/*
 * Consumer that casts each accepted object to GT3GeetestUtils and calls getGeetest, the same call
 * GeetestLoadConsumer makes.
 */
package com.dorratec.accountcoreui.widget;

import com.geetest.sdk.GT3GeetestUtils;

import java.util.function.Consumer;

public final class GeetestReloadConsumer implements Consumer {
    public GeetestReloadConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((GT3GeetestUtils) object).getGeetest();
    }

    public GeetestReloadConsumer(int i) {
    }
}
