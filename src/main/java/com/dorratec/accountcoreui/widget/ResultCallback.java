/*
 * Callback that hands one string result back to its caller.
 */
package com.dorratec.accountcoreui.widget;

public interface ResultCallback {
    void onResult(String data);
}
