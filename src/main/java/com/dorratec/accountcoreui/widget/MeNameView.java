/*
 * Compound input that holds either a phone number with a tappable country-code prefix or an
 * email-style name, inflated from a data-binding layout. The constructor reads MeInputView style
 * attributes into fields, and initView then applies them to the bound name field, code label and
 * delete button. The public setters reuse those same fields, so setDarkMode, setEditable and
 * setShowCode all depend on what the constructor stored. A TextWatcher added in onAttachedToWindow
 * and removed in onDetachedFromWindow reports each edit to the ResultCallback and shows or hides
 * the delete button. Taps on the code go through OnNameClickListener, which calls the caller's
 * listener or opens the country chooser.
 */
package com.dorratec.accountcoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import accountui.databinding.NameCodeBinding;

import com.dorratec.vega.R;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.DrawableUtils;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeNameView extends FrameLayout {
    private Drawable mBackground;
    private int mTextSize;
    private ColorStateList mTextColor;
    private ColorStateList mTextColorHint;
    private String mTextHint;
    private int mTextSizeHint;
    private int mNameCodeTextSize;
    private boolean mEditable;
    private boolean mDarkMode;
    private boolean mDeleteVisible;
    private ResultCallback mOnTextChangedListener;
    private boolean mShowCode;
    private Drawable mDrawableRight;
    private int mDrawablePadding;
    private int mCodePaddingEnd;
    private String mCountryCode;
    private TextWatcher mTextWatcher;
    private NameCodeBinding mBinding;
    private OnClickListener mOnCountryCodeListener;

    public MeNameView(@NonNull Context context) {
        this(context, null);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Sizes are read as plain integers and later passed to TextView.setTextSize, which treats
        // them as sp, so the default 18 means 18sp for typed text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeInputView);
        mShowCode = typedArray.getBoolean(R.styleable.MeInputView_showCode, true);
        mNameCodeTextSize = typedArray.getInteger(R.styleable.MeInputView_codeTextSize, 14);
        mBackground = typedArray.getDrawable(R.styleable.MeInputView_background);
        mTextSize = typedArray.getInteger(R.styleable.MeInputView_textSize, 18);
        mTextColor = typedArray.getColorStateList(R.styleable.MeInputView_textColor);
        mTextColorHint = typedArray.getColorStateList(R.styleable.MeInputView_textColorHint);
        mDrawableRight = typedArray.getDrawable(R.styleable.MeInputView_drawableRight);

        // -1 marks a missing hint attribute; mTextHint then stays null and initView falls back to
        // the hint declared in the layout.
        int hintId = typedArray.getResourceId(R.styleable.MeInputView_textHint, -1);
        if (hintId != -1) {
            mTextHint = context.getString(hintId);
        }
        mTextSizeHint = typedArray.getInteger(R.styleable.MeInputView_textSizeHint, 14);
        mEditable = typedArray.getBoolean(R.styleable.MeInputView_editable, true);
        mDarkMode = typedArray.getBoolean(R.styleable.MeInputView_darkMode, false);
        mDeleteVisible = typedArray.getBoolean(R.styleable.MeInputView_deleteVisible, true);
        mDrawablePadding = typedArray.getInteger(R.styleable.MeInputView_drawablePadding, 10);
        mCodePaddingEnd = typedArray.getInteger(R.styleable.MeInputView_codePaddingEnd, 20);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the bound layout becomes a child of this FrameLayout and
        // getRoot is that child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_me_name, this, true);
        OnNameClickListener nameViewClickHandler = new OnNameClickListener();
        mBinding.setClick(nameViewClickHandler);

        mBinding.name.setTextSize(mTextSize);
        mBinding.code.setTextSize(mTextSize);
        if (mBackground != null) {
            mBinding.getRoot().setBackground(mBackground);
        }

        if (mTextColor != null) {
            mBinding.name.setTextColor(mTextColor);
            mBinding.code.setTextColor(mTextColor);
        }
        if (mTextColorHint != null) {
            mBinding.name.setHintTextColor(mTextColorHint);
        }
        // The fallback guarantees setNameHint receives a non-null string, because it may wrap the
        // hint in a SpannableString.
        if (TextUtils.isEmpty(mTextHint)) {
            if (mBinding.name.getHint() != null) {
                mTextHint = mBinding.name.getHint().toString();
            } else {
                mTextHint = "";
            }
        }
        // setShowCode, called at the end of initView, replaces this hint with the phone or email
        // hint string.
        setNameHint(mTextHint);
        if (mDrawableRight != null) {
            mBinding.code.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);
        } else {
            // When no drawableRight attribute is given, the default arrow is only stored here;
            // setDarkMode at the end of initView loads and applies the arrow for the current mode.
            mDrawableRight = DrawableUtils.getDrawable(getContext(), R.drawable.ic_code_arrow);
        }
        // Every instance starts with the code shown as "+86" until setCountryCode is called again.
        setCountryCode("86");
        // Only the non-editable case is forced hidden here; when editable, the watcher decides
        // visibility on the first text change.
        if (!mEditable) {
            mBinding.delete.setVisibility(View.GONE);
        }
        mBinding.name.setEnabled(mEditable);
        mBinding.code.setEnabled(mEditable);
        setShowCode(mShowCode);
        setDarkMode(mDarkMode);
    }

    /**
     * Returns null while the code label is hidden, that is in email mode, so callers can tell
     * which kind of input they are reading.
     */
    public String getCountryCode() {
        if (View.GONE == mBinding.code.getVisibility()) {
            return null;
        } else {
            return mCountryCode;
        }
    }

    /**
     * Leading and trailing whitespace is trimmed, so "  abc " is returned as "abc".
     */
    public String getName() {
        return mBinding.name.getText().toString().trim();
    }

    public boolean isShowCode() {
        return mShowCode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The watcher is created once and reused, so repeated attach and detach cycles add and
        // remove the same instance instead of stacking copies.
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
                    // The delete button shows only when all three hold: deleteVisible, editable
                    // and non-empty text. With the defaults, typing "1" shows it and erasing that
                    // character hides it.
                    mBinding.delete.setVisibility(mDeleteVisible && mEditable && !TextUtils.isEmpty(s.toString()) ? VISIBLE : GONE);
                }
            };
        }
        mBinding.name.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        // The watcher is removed before super runs, so no callbacks reach a detached view.
        mBinding.name.removeTextChangedListener(mTextWatcher);
        super.onDetachedFromWindow();
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        // The code is stored without the plus sign and shown with it: "44" is displayed as "+44",
        // and getCountryCode returns "44".
        mBinding.code.setText("+" + mCountryCode);
    }

    public void setDarkMode(boolean isDark) {
        mDarkMode = isDark;
        // An explicit textColor attribute takes precedence; the mode colors apply only when none
        // was given.
        if (mTextColor == null) {
            mBinding.code.setTextColor(getResources().getColor(mDarkMode ? R.color.text_dark_mode : R.color.text_light_mode));
            mBinding.name.setTextColor(getResources().getColor(mDarkMode ? R.color.text_dark_mode : R.color.text_light_mode));
        }

        // The arrow is reloaded for the current mode and attached to the code label on every call.
        mDrawableRight = DrawableUtils.getDrawable(getContext(), mDarkMode ? R.drawable.ic_code_arrow_dark : R.drawable.ic_code_arrow);
        mBinding.code.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);

        if (mTextColorHint == null)
            mBinding.name.setHintTextColor(getResources().getColor(mDarkMode ? R.color.hint_dark_mode : R.color.hint_light_mode));
        mBinding.delete.setImageResource(mDarkMode ? R.drawable.ic_delete_dark : R.drawable.ic_delete);
    }

    public void setDeleteVisible(boolean deleteVisible) {
        // Visibility is set straight away without checking the text; the next text change
        // re-evaluates it together with editability and emptiness.
        mDeleteVisible = deleteVisible;
        mBinding.delete.setVisibility(deleteVisible ? VISIBLE : GONE);
    }

    /**
     * 设置是否可以编辑
     * 如果设置不可编辑：
     * 1.编辑框点击出现的清除按钮会隐藏
     * 2.国家区号右边的箭头消失
     * 3.编辑框无法输入
     */
    public void setEditable(boolean editable) {
        // Re-enabling restores mDrawableRight, which is whichever arrow initView or setDarkMode
        // last stored.
        mEditable = editable;
        if (!mEditable) {
            mBinding.delete.setVisibility(GONE);
            mBinding.code.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            mBinding.delete.setVisibility(mDeleteVisible ? VISIBLE : GONE);
            mBinding.code.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);
        }
        mBinding.name.setEnabled(mEditable);
        mBinding.code.setEnabled(mEditable);
    }

    public void setName(String name) {
        mBinding.name.setText(name);
    }

    public void setNameFocusChangeListener(OnFocusChangeListener listener) {
        mBinding.name.setOnFocusChangeListener(listener);
    }

    public void setNameHint(String hint) {
        mTextHint = hint;
        // When the sizes differ, the whole hint is wrapped in an AbsoluteSizeSpan measured in dip.
        // With the defaults, the hint renders at 14dp while typed text is 18sp. When the sizes
        // match, the plain string is used.
        if (mTextSizeHint != mTextSize) {
            SpannableString ss = new SpannableString(mTextHint);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(mTextSizeHint, true);
            ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.name.setHint(new SpannedString(ss));
        } else {
            mBinding.name.setHint(hint);
        }
    }

    public String getNameHint() {
        return mTextHint;
    }

    public void setNameInputType(int newType) {
        mBinding.name.setInputType(newType);
    }

    public void setOnCountryChooseListener(OnClickListener listener) {
        mOnCountryCodeListener = listener;
    }

    public void setOnTextChangedListener(ResultCallback listener) {
        mOnTextChangedListener = listener;
    }

    /**
     * Switches between phone mode (code shown, numeric keyboard, phone hint) and email mode (code
     * hidden, email keyboard, email hint), overwriting any hint set earlier.
     */
    public void setShowCode(boolean showCode) {
        mShowCode = showCode;

        if (mShowCode) {
            mBinding.code.setVisibility(VISIBLE);
            setNameHint(getContext().getString(R.string.hint_phone));
            mBinding.name.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Padding attributes are taken as dp and converted to pixels; the default 20 becomes
            // 20dp of end padding on the code label.
            mBinding.code.setCompoundDrawablePadding(DensityUtils.dp2px(mDrawablePadding));
            mBinding.code.setPadding(0, 0, DensityUtils.dp2px(mCodePaddingEnd), 0);
        } else {
            mBinding.code.setVisibility(GONE);
            setNameHint(getContext().getString(R.string.hint_email));
            mBinding.name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // This runs in both modes and overrides the mTextSize applied to the code in initView, so
        // by default the code shows at 14 while the name shows at 18.
        mBinding.code.setTextSize(mNameCodeTextSize);
    }


    /**
     * An instance is handed to the binding through setClick in initView; both methods act on the
     * enclosing view's fields.
     */
    public class OnNameClickListener {
        public void onCountryClick(View view) {
            if (mOnCountryCodeListener != null) {
                mOnCountryCodeListener.onClick(view);
            } else {
                Context context = getContext();
                // A view inflated with a wrapped context is unwrapped one level to reach its
                // Activity; the cast below requires the result to be an Activity.
                if (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The chooser receives 1 for dark mode and 0 for light mode.
                CountryChooseActivity.start(((Activity) context), mDarkMode ? 1 : 0);
            }
        }

        public void onClearClick(View view) {
            // Clearing the text fires the watcher, which reports "" to the callback and hides the
            // delete button.
            mBinding.name.setText("");
        }
    }
}
