/*
 * Relays every key event from the view it is set on to HsiInputDialogFragment.handleDelete, along
 * with the EditText and target key it was created with.
 */
package com.dorratec.vega.regulate.colors.hsi;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class HsiInputKeyListener implements View.OnKeyListener {
    public final EditText editText;
    public final String targetKey;

    public HsiInputKeyListener(EditText editText, String targetKey) {
        this.editText = editText;
        this.targetKey = targetKey;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        HsiInputDialogFragment.handleDelete(this.editText, this.targetKey, view, keyCode, keyEvent);
        // false leaves the event unconsumed, so normal key handling continues.
        return false;
    }
}
