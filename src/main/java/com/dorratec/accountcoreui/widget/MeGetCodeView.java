/*
 * Combines a code input field with a get-code button. Tapping the button checks the network, runs
 * an optional caller check, then starts a GeetestCaptcha with the callback set through
 * setOnClickGetCodeListener. The constructor reads the styling from MeGetCodeView attributes, and
 * initView applies it once; dark-mode colors fill in only where no color attribute was given. Text
 * changes go to a ResultCallback through a watcher that is added on attach and removed on detach.
 * Detach also resets any countdown and releases the captcha. Callers drive the button:
 * startCountDown runs an SmsCodeCountdown on it, and setGetCodeClickable stops that countdown and
 * restores the label.
 */
package com.dorratec.accountcoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.vega.R;
import com.dorratec.common.util.NetworkUtils;

import accountui.databinding.VerificationCodeBinding;

/**
 * 获取验证码输入框
 */
public class MeGetCodeView extends FrameLayout {
    public static final String LANG_HANS = "zh";
    public static final String LANG_HANT = "zh-tw";
    public static final String LANG_EN = "en";
    private VerificationCodeBinding mBinding;
    private ColorStateList mTextColor;
    private ColorStateList mTextColorHint;
    private ColorStateList mGetCodeTextColor;
    private int mTextSize;
    private int mTextSizeHint;
    private int mGetCodeTextSize;
    private Drawable mGetCodeBg;
    private String mTextHint;

    /**
     * Kept in step by setDarkMode, which initView calls with the attribute value.
     */
    private boolean mDarkMode;

    //自动缩放显示文字用-小
    private int mAutoSizeMinTextSize;
    //自动缩放显示文字用-大
    private int mAutoSizeMaxTextSize;

    public MeGetCodeView(@NonNull Context context) {
        this(context, null);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeGetCodeView);
        mTextColor = typedArray.getColorStateList(R.styleable.MeGetCodeView_textColor);
        mTextColorHint = typedArray.getColorStateList(R.styleable.MeGetCodeView_textColorHint);
        // The default text size depends on the global theme at construction time: 16 when dark, 18
        // when light.
        mTextSize = typedArray.getInteger(R.styleable.MeGetCodeView_textSize, AccountConfig.isDarkTheme() ? 16 : 18);
        // -1 marks a missing hint attribute; initView then falls back to the hint set in the
        // layout.
        int hintRes = typedArray.getResourceId(R.styleable.MeGetCodeView_textHint, -1);
        if (hintRes != -1) {
            mTextHint = context.getString(hintRes);
        }
        // When this differs from mTextSize, initView wraps the hint in a size span.
        mTextSizeHint = typedArray.getInteger(R.styleable.MeGetCodeView_textSizeHint, 14);
        mGetCodeTextColor = typedArray.getColorStateList(R.styleable.MeGetCodeView_getCodeTextColor);
        mGetCodeTextSize = typedArray.getInteger(R.styleable.MeGetCodeView_getCodeTextSize, 14);
        mGetCodeBg = typedArray.getDrawable(R.styleable.MeGetCodeView_getCodeBg);
        mDarkMode = typedArray.getBoolean(R.styleable.MeGetCodeView_darkMode, false);
        // Both default to 0, which turns auto-sizing off; initView enables it only when both are
        // non-zero.
        mAutoSizeMaxTextSize = typedArray.getInteger(R.styleable.MeGetCodeView_autoSizeMaxTextSize, 0);
        mAutoSizeMinTextSize = typedArray.getInteger(R.styleable.MeGetCodeView_autoSizeMinTextSize, 0);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // Passing this with attach set to true adds the inflated layout as a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_get_code_view, this, true);
        mBinding.etCode.setTextSize(mTextSize);
        if (mAutoSizeMinTextSize != 0 && mAutoSizeMaxTextSize != 0) {
            // The field and the button both auto-size between the min and max sp values in 1 sp
            // steps.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mBinding.etCode, mAutoSizeMinTextSize, mAutoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mBinding.btGetCode, mAutoSizeMinTextSize, mAutoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        if (null != mTextColor) {
            mBinding.etCode.setTextColor(mTextColor);
        }
        if (null != mGetCodeTextColor) {
            mBinding.btGetCode.setTextColor(mGetCodeTextColor);
        }
        mBinding.btGetCode.setTextSize(mGetCodeTextSize);
        // The attribute hint takes priority over the layout hint; the layout hint is used only
        // when no attribute hint was found.
        if (TextUtils.isEmpty(mTextHint) && mBinding.etCode.getHint() != null) {
            mTextHint = mBinding.etCode.getHint().toString();
        }
        // The field's text size would otherwise apply to the hint too, so a span sized in dp lets
        // the hint differ. For example, text 18 with hint 14 gives a smaller hint.
        if (mTextSizeHint != mTextSize) {
            SpannableString spannableString = new SpannableString(mTextHint);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(mTextSizeHint, true);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.etCode.setHint(new SpannedString(spannableString));
        } else {
            mBinding.etCode.setHint(mTextHint);
        }

        if (null != mTextColorHint) {
            mBinding.etCode.setHintTextColor(mTextColorHint);
        }
        if (null != mGetCodeBg) {
            mBinding.btGetCode.setBackground(mGetCodeBg);
        }
        mBinding.btGetCode.setOnClickListener(this::getCode);
        // Gives dark or light default colors to any text or hint color that no attribute set.
        setDarkMode(mDarkMode);

    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity, and returns null if none is
     * found.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returning false stops the captcha from starting.
     */
    public interface VerificationListener {
        boolean verify();
    }

    private VerificationListener mVerificationListener;

    /**
     * Returns this so that setup calls can be chained.
     */
    public MeGetCodeView setVerificationListener(VerificationListener verificationListener) {
        mVerificationListener = verificationListener;
        return this;
    }

    private GeetestCaptcha mGeetest;

    /**
     * Does nothing when no get-code callback is set. When offline, it reports the
     * networkUnavailable string through onError and skips the captcha. The captcha is created
     * once, with the Activity and language current at the first tap, so a later setActionLanguage
     * does not reach an existing instance.
     */
    private void getCode(View view) {
        if (mOnClickGetCodeListener != null) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                mOnClickGetCodeListener.onError(getContext().getString(R.string.networkUnavailable));
                return;
            }
            if (mGeetest == null) {
                mGeetest = new GeetestCaptcha(getActivity(), mLanguage);
            }
            if (mVerificationListener == null || mVerificationListener.verify()) {
                mGeetest.startVerification(mOnClickGetCodeListener);
            }
        }
    }

    private GeetestCaptcha.CaptchaCallback mOnClickGetCodeListener;

    /**
     * 配置变化时关闭极验验证
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open captcha is dismissed when the configuration changes.
        if (mGeetest != null) {
            mGeetest.dismiss();
        }
    }

    /**
     * Created on the first startCountDown; reset and dropped on detach, so the next start after
     * reattaching builds a new one.
     */
    private SmsCodeCountdown mCountDownTask;
    /**
     * 设置点击获取验证码事件监听
     */
    public void setOnClickGetCodeListener(GeetestCaptcha.CaptchaCallback onClickGetCodeListener) {
        mOnClickGetCodeListener = onClickGetCodeListener;
    }

    private TextWatcher mTextWatcher;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Built once and reused; detach removes it, so reattaching registers only one instance.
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
                }
            };
        }
        mBinding.etCode.addTextChangedListener(mTextWatcher);
    }

    private ResultCallback mOnTextChangedListener;

    /**
     * 验证码输入监听
     *
     * @param onTextChangedListener 验证码输入监听
     */
    public void setOnTextChangedListener(ResultCallback onTextChangedListener) {
        mOnTextChangedListener = onTextChangedListener;
    }

    private String mLanguage;

    /**
     * 设置行为验证码语言
     */
    public void setActionLanguage(String language) {
        mLanguage = language;
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the watcher stops text callbacks after detach.
        mBinding.etCode.removeTextChangedListener(mTextWatcher);
        if (mCountDownTask != null) {
            mCountDownTask.reset();
            mCountDownTask = null;
        }
        if (mGeetest != null) {
            mGeetest.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 获取输入验证码
     *
     * @return code
     */
    public String getCode() {
        // Surrounding spaces are trimmed, so " 1234 " returns "1234".
        return mBinding.etCode.getText().toString().trim();
    }

    /**
     * 设置验证码
     *
     * @param code 验证码
     */
    public void setCode(String code) {
        mBinding.etCode.setText(code);
    }

    /**
     * 设置验证码输入框焦点改变监听
     */
    public void setCodeFocusChangeListener(OnFocusChangeListener l) {
        mBinding.etCode.setOnFocusChangeListener(l);
    }

    /**
     * 设置黑暗模式
     */
    public void setDarkMode(boolean darkMode) {
        mDarkMode = darkMode;
        if (mTextColor == null) {
            // Applies only when no textColor attribute was given; dark mode uses the light page
            // color for the text.
            mBinding.etCode.setTextColor(getResources().getColor(darkMode ? R.color.pageBgLight : R.color.textDark));
        }
        if (mTextColorHint == null) {
            mBinding.etCode.setHintTextColor(getResources().getColor(darkMode ? R.color.hintDark : R.color
                    .hintLight));
        }
    }

    /**
     * 设置获取验证码按钮可点击性
     *
     * @param clickable 是否可点击
     */
    public void setGetCodeClickable(boolean clickable) {
        // Ends any running countdown and restores the default label first, so this call also works
        // mid-countdown; disabled buttons are shown at 0.3 alpha.
        stopCountDown();
        mBinding.btGetCode.setText(R.string.getCodeText);
        mBinding.btGetCode.setClickable(clickable);
        mBinding.btGetCode.setAlpha(clickable ? 1f : 0.3f);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Reuses an existing countdown object and restarts it.
        if (mCountDownTask == null) {
            mCountDownTask = new SmsCodeCountdown(mBinding.btGetCode, 60);
        }
        mCountDownTask.start();
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // Resets the countdown but keeps the object, so startCountDown can start it again.
        if (mCountDownTask != null) {
            mCountDownTask.reset();
        }
    }
}
