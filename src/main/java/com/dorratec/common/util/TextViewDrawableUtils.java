/*
 * Sets one compound drawable on a TextView at its intrinsic size, from a Drawable or from a
 * resource id resolved through ViewUtils.getDrawable. Each setter passes null for the other three
 * slots, so calling one removes any drawable that another setter placed.
 */
package com.dorratec.common.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class TextViewDrawableUtils {
    public static void setLeftDrawable(TextView textView, Drawable drawable) {
        // The relative variant fills start, top, end and bottom, so the "left" slot is the start
        // side and shows on the right in right-to-left layouts; "right" likewise maps to end.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setLeftDrawable(TextView textView, @DrawableRes int drawableResId) {
        setLeftDrawable(textView, ViewUtils.getDrawable(textView, drawableResId));
    }

    public static void setBottomDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
    }

    public static void setBottomDrawable(TextView textView, @DrawableRes int drawableResId) {
        setBottomDrawable(textView, ViewUtils.getDrawable(textView, drawableResId));
    }

    public static void setTopDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    public static void setTopDrawable(TextView textView, @DrawableRes int drawableResId) {
        setTopDrawable(textView, ViewUtils.getDrawable(textView, drawableResId));
    }

    public static void setRightDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setRightDrawable(TextView textView, @DrawableRes int drawableResId) {
        setRightDrawable(textView, ViewUtils.getDrawable(textView, drawableResId));
    }
}
