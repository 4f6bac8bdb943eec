/*
 * Vertical index bar that draws its session labels spaced evenly from top to bottom and reports
 * which label the finger is over. dispatchTouchEvent turns the touch y into an index, stores it in
 * mChoose and notifies the listener when the index changes. onDraw reads mChoose to enlarge the
 * chosen label, and ACTION_UP clears it. setSideBarSessions replaces the labels and schedules a
 * redraw.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import com.dorratec.vega.R;
import com.dorratec.common.util.DensityUtils;

import androidx.core.content.ContextCompat;

public class SideBar extends View {

    private OnSessionChangedListener mOnTouchSessionChangedListener;

    /**
     * Label text size in pixels (10dp); onDraw also uses it as each label's slot height.
     */
    private int sessionHeight = DensityUtils.dp2px(10.0F);
    public String[] mSessions = {"#"};  //显示的字母
    /**
     * -1 means no label is selected.
     */
    private int mChoose = -1;  //选中
    protected Paint mPaint = new Paint();
    private boolean mDark;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = mChoose;
        int height = getHeight();
        OnSessionChangedListener listener = mOnTouchSessionChangedListener;
        String[] buffer = mSessions;
        // The index is the label count scaled by the y fraction: with 27 labels, a height of 540
        // and y 100, 27*100/540 gives 5. Results outside 0 to length-1 are discarded by the check
        // below.
        int c = (int) (buffer.length * y / height);
        switch (action) {
            case MotionEvent.ACTION_UP:
                mChoose = -1;
                invalidate();
                break;

            // Every action other than up, including down and move, selects the label under the
            // finger.
            default:
                // The listener fires only when the index changes, so moving within one label's
                // band reports it once.
                if (oldChoose != c) {
                    if (c >= 0 && c < buffer.length) {
                        if (listener != null) {
                            listener.onSessionChanged(buffer[c]);
                        }
                        mChoose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the following move and
        // up events.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int viewHeight = getHeight();
        final int width = getWidth();
        // Height left after the labels is split into length+1 equal gaps: with a height of 540 and
        // 10 labels at 30px, (540-300)/11 gives 21px per gap.
        final int singleHeight = (viewHeight - mSessions.length * sessionHeight) / (mSessions.length + 1);
        // 标题文字居中
        final Paint.FontMetrics fm = mPaint.getFontMetrics();
        // This offset moves the baseline so the text is centred vertically on a given y.
        final float baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
        for (int i = 0; i < mSessions.length; i++) {
            setPaintColor(false);
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(sessionHeight);

            if (i == mChoose) {
                setPaintColor(true);
                mPaint.setFakeBoldText(true);
            }
            float xPos = width / 2 - mPaint.measureText(mSessions[i]) / 2;
            // Label i is centred at gap*(i+1) + sessionHeight*i + sessionHeight/2, so there is one
            // gap above the first label and one between each pair.
            float yPos = sessionHeight / 2.0F + baseline + sessionHeight * i + singleHeight * i + singleHeight;
            canvas.drawText(mSessions[i], xPos, yPos, mPaint);
            // The paint is reset after each label, which is why the loop sets it up again every
            // time; the chosen label's size and bold style therefore do not carry over to the next
            // one.
            mPaint.reset();
        }
    }

    public void setDarkMode(boolean isDark) {
        // Only the flag is stored; the new color appears on the next draw.
        mDark = isDark;
    }

    public void setOnTouchingSessionChangedListener(OnSessionChangedListener onTouchSessionChangedListener) {
        this.mOnTouchSessionChangedListener = onTouchSessionChangedListener;
    }

    public void setPaintColor(boolean isChoose) {
        if (isChoose) {
            // The chosen label keeps the color set by the earlier setPaintColor(false) call and
            // only grows to 50px.
            mPaint.setTextSize(50);
        } else {
            mPaint.setColor(mDark ? ContextCompat.getColor(getContext(), R.color.side_bar_dark_mode) : ContextCompat.getColor(getContext(), R.color.hint_light_mode));
        }
    }

    public void setSideBarSessions(String[] sessions) {
        // A null argument is ignored and the previous labels remain.
        if (sessions == null) return;
        mSessions = sessions;
        postInvalidate();
    }

    public interface OnSessionChangedListener {
        void onSessionChanged(String session);
    }
}
