package app.databinding;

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

import g.N_2;
import g.P_2;

/**
 * Base binding for the lightness panel, with its icons, step buttons, list, seek bar and texts.
 */
public abstract class LightnessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The callback and view model fields are set only through the abstract setters, and both may
     * be null.
     */
    @Bindable
    public com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy mLightnessCallback;
    @Bindable
    public com.dorratec.vega.controlcenter.lightness.LightnessViewModel mLightnessViewModel;
    @N_2
    public final ImageView ivIcon;
    @N_2
    public final ImageView decreaseImage;
    @N_2
    public final ImageView increaseImage;
    @N_2
    public final ImageFilterView switchImage;
    @N_2
    public final RecyclerView contentList;
    @N_2
    public final CommonSeekBar lightnessSeekBar;
    @N_2
    public final TextView titleText;
    @N_2
    public final TextView lightnessText;
    /**
     * Views are assigned by parameter position. There are three ImageView parameters in a row, so
     * an order mismatch would not fail to compile.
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
    /**
     * The subclass stores the callback and requests a rebind.
     */
    public abstract void setLightnessCallback(@P_2 com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy lightnessCallback);
    @P_2
    public com.dorratec.vega.controlcenter.lightness.LightnessFragment.EventProxy getLightnessCallback() {
        return mLightnessCallback;
    }
    public abstract void setLightnessViewModel(@P_2 com.dorratec.vega.controlcenter.lightness.LightnessViewModel lightnessViewModel);
    @P_2
    public com.dorratec.vega.controlcenter.lightness.LightnessViewModel getLightnessViewModel() {
        return mLightnessViewModel;
    }
    @N_2
    public static LightnessBinding inflate(@N_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @N_2
    public static LightnessBinding inflate(@N_2 LayoutInflater inflater,
        @P_2 Object bindingComponent) {
        // The layout is inflated detached with a null parent. The caller attaches the root.
        return (LightnessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.lightness, null, false, bindingComponent);
    }
    @N_2
    public static LightnessBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @N_2
    @Deprecated
    public static LightnessBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object bindingComponent) {
        // The root is attached to the parent only when attachToRoot is true.
        return (LightnessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.lightness, root, attachToRoot, bindingComponent);
    }
    public static LightnessBinding bind(@N_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LightnessBinding bind(@N_2 View view, @P_2 Object bindingComponent) {
        // The cast requires the view to come from the lightness layout.
        return (LightnessBinding)bind(bindingComponent, view, com.dorratec.vega.AppResources.LayoutIds.lightness);
    }
}
