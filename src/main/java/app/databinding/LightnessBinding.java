/*
 * Holds typed references to the views of the fragment_lightness layout, plus two bindable
 * variables that its expressions read: a callback proxy and a view model. All static factories
 * pass R.layout.fragment_lightness to ViewDataBinding and cast the result to this type, so every
 * path depends on that layout being bound to a subclass of this class. Subclasses implement the
 * setters, and each getter returns its field as last written.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.widget.CommonSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LightnessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both variables are null until their setters run, so readers of the getters must handle null.
     */
    @Bindable
    public com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy mLightnessCallback;
    @Bindable
    public com.dorratec.vega.controlcenter.lightness.LightnessViewModel mLightnessViewModel;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView decreaseImage;
    @NonNull
    public final ImageView increaseImage;
    @NonNull
    public final ImageFilterView switchImage;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final CommonSeekBar lightnessSeekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView lightnessText;
    /**
     * The parameters iv, ivDecrease and ivIncrease become ivIcon, decreaseImage and increaseImage,
     * and tv1 becomes titleText. The three ImageView parameters share a type, so swapping them
     * still compiles but wires the wrong views.
     */
    public LightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, ImageView ivDecrease, ImageView ivIncrease,
        ImageFilterView ivSwitch, RecyclerView rvContent, CommonSeekBar sbLightness,
        TextView tv1, TextView tvLightness) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = iv;
        this.decreaseImage = ivDecrease;
        this.increaseImage = ivIncrease;
        this.switchImage = ivSwitch;
        this.contentList = rvContent;
        this.lightnessSeekBar = sbLightness;
        this.titleText = tv1;
        this.lightnessText = tvLightness;
    }
    public abstract void setLightnessCallback(@Nullable com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy lightnessCallback);
    @Nullable
    public com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy getLightnessCallback() {
        return mLightnessCallback;
    }
    /**
     * This is abstract, so the getter below only reflects what the subclass writes to
     * mLightnessViewModel.
     */
    public abstract void setLightnessViewModel(@Nullable com.dorratec.vega.controlcenter.lightness.LightnessViewModel lightnessViewModel);
    @Nullable
    public com.dorratec.vega.controlcenter.lightness.LightnessViewModel getLightnessViewModel() {
        return mLightnessViewModel;
    }
    /**
     * The result is not attached to any parent, so the caller places its root view.
     */
    @NonNull
    public static LightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LightnessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds only if the binding that inflateInternal creates for
        // R.layout.fragment_lightness is of this type.
        return (LightnessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lightness, null, false, bindingComponent);
    }
    @NonNull
    public static LightnessBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters; if
     * attachToRoot is true, the views are added to root.
     */
    @NonNull
    @Deprecated
    public static LightnessBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LightnessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lightness, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_lightness instead of inflating a new
     * one.
     */
    public static LightnessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LightnessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LightnessBinding)bind(bindingComponent, view, R.layout.fragment_lightness);
    }
}
