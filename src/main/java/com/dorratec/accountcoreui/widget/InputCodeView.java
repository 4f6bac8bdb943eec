/*
 * Shows a verification code as a row of separate digit boxes, while the actual typing goes into
 * one invisible EditText laid over the same area. InputCodeView attributes set the box count
 * (default 6), text size (default 32), text color and cell background. initViews builds the hidden
 * field and the boxes. Its TextWatcher copies each character of the field into the box at the same
 * position and calls the InputEndListener when the length equals codeLength. InputEditText keeps
 * the caret at the end and swallows quick second taps, so text cannot be selected or edited in the
 * middle.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorratec.vega.R;
import com.dorratec.common.util.DensityUtils;

import androidx.core.content.ContextCompat;

/**
 * 间隔形输入框控件
 */
public class InputCodeView extends FrameLayout {
    /**
     * Number of digit boxes; also the loop bound in afterTextChanged.
     */
    public int codeLength;
    public int textSize;
    public ColorStateList textColor;
    public InputEditText editText;
    public Drawable cellBackground;
    /**
     * The field's latest text, updated by the watcher.
     */
    public String code;

    public InputCodeView(@NonNull Context context) {
        this(context, null);
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read once here and then recycled, so initViews depends on these
        // fields already being set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputCodeView);
        cellBackground = typedArray.getDrawable(R.styleable.InputCodeView_cellBackground);
        textSize = typedArray.getInteger(R.styleable.InputCodeView_textSize, 32);
        textColor = typedArray.getColorStateList(R.styleable.InputCodeView_textColor);
        codeLength = typedArray.getInteger(R.styleable.InputCodeView_codeLength, 6);
        typedArray.recycle();
        initViews(context);
    }


    /**
     * Builds one digit box. Width 0 with weight 1 makes all boxes share the row width equally;
     * isMargin adds a 12 dp end gap.
     */
    public final TextView createDigitView(Context context, boolean isMargin) {
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            // Fallback color and background resources apply only when the matching attribute was
            // not given.
            textView.setTextColor(ContextCompat.getColor(context, R.color.codeText));
        }
        if (null != cellBackground) {
            textView.setBackground(cellBackground);
        } else {
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.codeCellBg));
        }
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        if (isMargin) {
            layoutParams.setMarginEnd(DensityUtils.dpToPx(12));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public final void initViews(Context context) {
        //设置一个透明的Et，该Et盖在View上覆盖住
        editText = new InputEditText(context);
        // The field fills the whole view, so any tap on the boxes reaches it.
        LayoutParams etLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Transparent text and hint, no background, 1 sp text and no cursor keep the field
        // invisible while it still takes focus and input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setMaxEms(codeLength);
        editText.setHintTextColor(Color.TRANSPARENT);
        editText.setTextSize(1);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setCursorVisible(false);
        // With long click off, no selection or paste menu opens.
        editText.setLongClickable(false);
        editText.setLayoutParams(etLayoutParams);
        //容器
        LinearLayout row = new LinearLayout(context);
        // The row fills the same area as the field and, being added after it, is drawn above it.
        row.setLayoutParams(etLayoutParams);
        for (int i = 0; i < codeLength; i++) {
            // Every box except the last gets an end margin, so the row has no trailing gap.
            row.addView(createDigitView(context, i != codeLength - 1));
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with codeLength 6 and text "123", boxes 0 to 2 show 1, 2 and 3 and
                // boxes 3 to 5 are cleared.
                code = editText.getText().toString();
                int codeLen = code.length();
                for (int i = 0; i < codeLength; i++) {
                    TextView textView = (TextView) row.getChildAt(i);
                    if (i < codeLen) {
                        textView.setText(String.valueOf(code.charAt(i)));
                    } else {
                        textView.setText("");
                    }
                }
                // Fires only at exact length, and again after any edit that returns the length to
                // codeLength, such as deleting and retyping the last digit.
                if (codeLength == codeLen) {
                    if (null != inputEndListener) {
                        inputEndListener.onInputEnd(code);
                    }

                }
            }
        });
        addView(editText);
        addView(row);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // Clearing the field runs the watcher, which empties every box.
        editText.setText("");
    }

    public void setDarkMode(boolean darkMode) {

    }

    /**
     * May be null; the watcher checks it before calling.
     */
    public InputEndListener inputEndListener;

    public void setOnInputEndListener(InputEndListener inputEndListener) {
        this.inputEndListener = inputEndListener;
    }

    public interface InputEndListener {
        void onInputEnd(String code);
    }

    public class InputEditText extends AppCompatEditText {
        public InputEditText(Context context) {
            super(context);
        }

        public InputEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            // Any selection change moves the caret back to the end, so typing and deleting always
            // act on the last character.
            setSelection(getText().length());
        }

        public long lastTouchTime = 0;

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            //屏蔽双击选择复制粘贴效果
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long time = System.currentTimeMillis();
                // An ACTION_DOWN within 500 ms of the previous one is consumed before EditText
                // sees it, so double-tap selection never starts. The time is stored in both
                // branches, so a rapid series of taps keeps being swallowed.
                if (time - lastTouchTime < 500) {
                    lastTouchTime = time;
                    return true;
                }
                lastTouchTime = time;
            }
            return super.onTouchEvent(event);
        }
    }
}
