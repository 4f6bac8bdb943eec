/*
 * Password input with a checkbox that toggles masking, inflated from a data-binding layout and
 * styled by the same MeInputView attributes as MeNameView. The constructor reads a subset of those
 * attributes, and initView applies them, wires the checkbox to showOrHidePass, forces the hidden
 * state and applies dark mode. A watcher added on attach and removed on detach reports every edit
 * to the ResultCallback and shows the checkbox only while text is present.
 */
package com.dorratec.accountcoreui.widget;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import accountui.databinding.PasswordBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.vega.R;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MePassView extends FrameLayout {
    private Drawable mBackground;
    private int mTextSize;
    private ColorStateList mTextColor;
    private ColorStateList mTextColorHint;
    private String mTextHint;
    private int mTextSizeHint;
    private ResultCallback mOnTextChangedListener;
    private Drawable mSeeDrawable;
    private TextWatcher mTextWatcher;
    private PasswordBinding mBinding;
    private boolean mDarkMode;

    public MePassView(@NonNull Context context) {
        this(context, null);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads only the text, hint, background, see-icon and dark-mode attributes; the
        // phone-related MeInputView attributes are ignored here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeInputView);
        mTextSize = typedArray.getInteger(R.styleable.MeInputView_textSize, 18);
        mBackground = typedArray.getDrawable(R.styleable.MeInputView_background);
        mTextColor = typedArray.getColorStateList(R.styleable.MeInputView_textColor);
        mTextColorHint = typedArray.getColorStateList(R.styleable.MeInputView_textColorHint);

        int hintId = typedArray.getResourceId(R.styleable.MeInputView_textHint, -1);
        if (hintId != -1) {
            mTextHint = context.getString(hintId);
        }
        mTextSizeHint = typedArray.getInteger(R.styleable.MeInputView_textSizeHint, 14);
        mSeeDrawable = typedArray.getDrawable(R.styleable.MeInputView_seeDrawable);
        mDarkMode = typedArray.getBoolean(R.styleable.MeInputView_darkMode, false);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_me_pass, this, true);
        // A custom seeDrawable goes at the start of the checkbox. Without one, the default icon is
        // used, or its alternate form when AccountConfig.useAlternateTheme returns true.
        if (mSeeDrawable != null) {
            mBinding.checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(mSeeDrawable, null, null, null);
        } else {
            int drawableRes = R.drawable.ic_pass_see;
            if (AccountConfig.useAlternateTheme()) {
                drawableRes = R.drawable.ic_pass_see_alt;
            }
            Drawable seeDrawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
            mBinding.checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(seeDrawable, null, null, null);
        }
        mBinding.password.setTextSize(mTextSize);
        if (mBackground != null) {
            mBinding.getRoot().setBackground(mBackground);
        }
        if (mTextColor != null) {
            mBinding.password.setTextColor(mTextColor);
        }
        if (mTextColorHint != null) {
            mBinding.password.setHintTextColor(mTextColorHint);
        }
        // The layout's hint is used only when no hint attribute was supplied.
        if (TextUtils.isEmpty(mTextHint) && mBinding.password.getHint() != null) {
            if (mBinding.password.getHint() != null) {
                mTextHint = mBinding.password.getHint().toString();
            } else {
                mTextHint = "";
            }
        }
        setEditTextHint();
        // CompoundButton calls the listener only on an actual state change, so setChecked(false)
        // on an unchecked box does nothing. The explicit call below enforces the masked state
        // either way.
        mBinding.checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> showOrHidePass(isChecked, mBinding.password));
        mBinding.checkBox.setChecked(false);
        showOrHidePass(false, mBinding.password);
        setDarkMode(mDarkMode);
    }

    private void setEditTextHint() {
        // The span is built only for a non-empty hint whose size differs from the text size;
        // otherwise the plain hint, which may be null, is set.
        if (!TextUtils.isEmpty(mTextHint) && mTextSizeHint != mTextSize) {
            SpannableString ss = new SpannableString(mTextHint);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(mTextSizeHint, true);
            ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.password.setHint(new SpannedString(ss));
        } else {
            mBinding.password.setHint(mTextHint);
        }
    }

    private void showOrHidePass(boolean isPassShow, EditText mEtPassword) {
        if (isPassShow) {
            // Visible password with TYPE_CLASS_TEXT; the hidden case uses the password variation so
            // masking applies.
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            // Both states keep TYPE_CLASS_TEXT and change only the variation, so switching does
            // not change which keyboard class is used.
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        // Setting a password input type can change the field's typeface, so it is reset to the
        // default to keep the font the same in both states.
        mEtPassword.setTypeface(Typeface.DEFAULT);
        mEtPassword.postInvalidate();
        Editable etable = mEtPassword.getText();
        if (etable != null) {
            // The cursor is moved to the end of the text so it sits after the last character after
            // each toggle.
            Selection.setSelection(etable, etable.length());
        }
    }

    public String getPass() {
        // Trims surrounding whitespace, so a password that begins or ends with spaces is returned
        // without them.
        return mBinding.password.getText().toString().trim();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Created once and reused, so each attach adds the same watcher that the matching detach
        // removes.
        if (mTextWatcher == null) {
            mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mOnTextChangedListener != null) {
                        mOnTextChangedListener.onResult(s.toString());
                    }
                    // The toggle is hidden while the field is empty; deleting the last character
                    // hides it again without changing its checked state.
                    mBinding.checkBox.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                }
            };
        }
        mBinding.password.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        mBinding.password.removeTextChangedListener(mTextWatcher);
        super.onDetachedFromWindow();
    }

    public void setDarkMode(boolean isDark) {
        // Only the text and hint colors change, and only those not fixed by attributes; the see
        // icon is left as initView set it.
        mDarkMode = isDark;

        if (mTextColor == null) {
            mBinding.password.setTextColor(getResources().getColor(mDarkMode ? R.color.text_dark_mode : R.color.text_light_mode));
        }
        if (mTextColorHint == null) {
            mBinding.password.setHintTextColor(getResources().getColor(mDarkMode ? R.color.hint_dark_mode : R.color.hint_light_mode));
        }
    }

    public void setOnTextChangedListener(ResultCallback listener) {
        mOnTextChangedListener = listener;
    }

    public void setPass(String name) {
        mBinding.password.setText(name);
    }

    public void setPassFocusChangeListener(OnFocusChangeListener listener) {
        mBinding.password.setOnFocusChangeListener(listener);
    }

    public void setTextHint(String hint) {
        // The hint is stored first so setEditTextHint can apply the span rule to the new value.
        mTextHint = hint;
        setEditTextHint();
    }
}
