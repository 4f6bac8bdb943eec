/*
 * Consumer that casts each accepted object to GT3GeetestUtils and calls changeDialogLayout on it;
 * neither constructor does anything.
 */
package com.dorratec.accountcoreui.widget;

import com.geetest.sdk.GT3GeetestUtils;

import java.util.function.Consumer;

public final class GeetestLayoutConsumer implements Consumer {
    public GeetestLayoutConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((GT3GeetestUtils) object).changeDialogLayout();
    }

    public GeetestLayoutConsumer(int i) {
    }
}
