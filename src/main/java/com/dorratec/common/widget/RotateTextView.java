/*
 * Draws a text view's content turned 90 degrees either way or upside down, optionally led by a
 * bitmap icon. onMeasure swaps width and height for the two sideways directions and reserves
 * bitmapSpacing along the text's run, and onDraw rotates the canvas to match and then draws the
 * layout itself. onDraw reads textBounds whenever bitmap is set, and setLeftCompoundDrawables is
 * what creates both fields here.
 */
package com.dorratec.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorratec.common.util.DensityUtils;

//旋转文字textView
public class RotateTextView extends AppCompatTextView {

    public Bitmap bitmap;
    public int bitmapSpacing;
    public Rect textBounds;
    /**
     * Any value other than 0, 1 or 2, like this default 3, leaves the text upright.
     */
    public int direction = 3;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        // super.onDraw is never called, so the layout is drawn only here; save and restore keep
        // the rotation and padding shifts from leaking into later drawing.
        canvas.save();
        if (direction == 0) {
            canvas.translate(0, getHeight());  //确定了字base线开始位置x，y
            canvas.rotate(-90);
        } else if (direction == 1) {
            canvas.translate(getWidth(), getHeight());  //确定了字base线开始位置x，y
            canvas.rotate(180);
        } else if (direction == 2) {
            canvas.translate(getWidth(), 0);  //确定了字base线开始位置x，y
            canvas.rotate(90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (bitmap != null) {
            int lineTop = getLayout().getLineBaseline(0);

            getLayout().getLineBounds(0, textBounds);

            int iconTop;
            // For example, a 48x32 bitmap with a line top of 0 gives iconTop -48 for directions 0
            // and 2, and -32 otherwise.
            if (direction == 0 || direction == 2) {
                iconTop = textBounds.top - bitmap.getWidth();
            } else {
                iconTop = textBounds.top - bitmap.getHeight();
            }
            canvas.drawBitmap(bitmap, 0, iconTop, textPaint);
            canvas.translate(bitmapSpacing, 0);
        }
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is measured along the long side, then the result is
        // swapped back; for example, text measured 200x40 with spacing 54 reports 40x254.
        if (direction == 0 || direction == 2) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth() + bitmapSpacing);  //交换height和width
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth() + bitmapSpacing, getMeasuredHeight());
        }
    }

    /**
     * 设置文字方向
     *
     * @param direction 0:逆时针旋转90度，1：旋转180度，2:顺时针旋转90度，其他：正常方向
     */
    public void setDirection(int direction) {
        this.direction = direction;
        // Only a redraw is posted; the width and height swap in onMeasure takes effect at the next
        // layout pass.
        postInvalidate();
    }

    public void setLeftCompoundDrawables(int resId) {
        // This throws ClassCastException if the resource is not a BitmapDrawable. The spacing is 6
        // dp plus the bitmap's width whatever the direction, and no redraw or relayout is
        // requested.
        bitmap = ((BitmapDrawable) getResources().getDrawable(resId)).getBitmap();
        bitmapSpacing = DensityUtils.dp2px(6.0F) + bitmap.getWidth();
        textBounds = new Rect();
    }
}
