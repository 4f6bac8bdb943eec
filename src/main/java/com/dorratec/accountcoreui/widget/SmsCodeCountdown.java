/*
 * Countdown that disables a button and shows the seconds remaining, storing the count in the
 * button's tag and reposting itself every second until it reaches zero, then restoring the
 * get-code label.
 */
package com.dorratec.accountcoreui.widget;

import android.widget.Button;

import com.dorratec.vega.R;

public class SmsCodeCountdown implements Runnable {
    public final Button button;
    public final int seconds;

    public SmsCodeCountdown(Button button, int seconds) {
        this.button = button;
        this.seconds = seconds;
    }

    public void start() {
        reset();
        // The tag starts one above seconds because the first run, posted immediately, decrements
        // before displaying: 60 becomes a tag of 61, and run shows "60 s".
        button.setTag(seconds + 1);
        button.setEnabled(false);
        button.setText(seconds + " s");
        button.post(this);
    }

    public void reset() {
        button.setEnabled(true);
        button.setText(button.getContext().getString(R.string.get_code));
        // Removing pending runs means a restart never leaves two countdown chains running.
        button.removeCallbacks(this);
    }

    @Override
    public void run() {
        final int leftSeconds = (int) button.getTag() - 1;
        if (leftSeconds <= 0) {
            button.setEnabled(true);
            button.setText(button.getContext().getString(R.string.get_code));
        } else {
            button.setTag(leftSeconds);
            button.setEnabled(false);
            button.setText(leftSeconds + " s");
            button.postDelayed(this, 1000);
        }
    }
}
