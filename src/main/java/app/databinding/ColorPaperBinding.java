package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.CoverView;

import g.N_2;
import g.P_2;

/**
 * Base binding for the colour paper screen. It holds a callback, a view model, and the views
 * passed in by the subclass.
 */
public abstract class ColorPaperBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The bindable fields are written only by the subclass setters. The getters return whatever
     * was last set, which may be null.
     */
    @Bindable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy mColorPaperCallback;
    @Bindable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel mColorPaperViewModel;
    @N_2
    public final Guideline guideEnd;
    @N_2
    public final Guideline guideStart;
    @N_2
    public final ImageFilterView previewFilter;
    @N_2
    public final ImageView currentImage;
    @N_2
    public final ImageFilterView paperImage;
    @N_2
    public final ImageFilterView switchImage;
    @N_2
    public final RadioButton ctbRadio;
    @N_2
    public final RadioButton ctoRadio;
    @N_2
    public final RadioGroup lampGroup;
    @N_2
    public final TextView paperText;
    @N_2
    public final TextView paperBrandText;
    @N_2
    public final TextView paperTitleText;
    @N_2
    public final HorizontalScrollView scrollView;
    @N_2
    public final ColorSeekBarView hueOffsetView;
    @N_2
    public final ColorSeekBarView lightnessView;
    @N_2
    public final ColorSeekBarView saturationOffsetView;
    @N_2
    public final CoverView coverView;
    /**
     * Arguments map to fields by position and not by name, so reordering the parameters would swap
     * views of the same type silently.
     */
    public ColorPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline glEnd, Guideline glStart, ImageFilterView iv1,
        ImageView ivCurrent, ImageFilterView ivPaper, ImageFilterView ivSwitch,
        RadioButton rbCtb, RadioButton rbCto, RadioGroup rgLamp, TextView tv1,
        TextView tvPaperBrand, TextView tvPaperTitle, HorizontalScrollView v1,
        ColorSeekBarView vgHueOffset, ColorSeekBarView vgLightness,
        ColorSeekBarView vgSaturationOffset, CoverView viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = glEnd;
        this.guideStart = glStart;
        this.previewFilter = iv1;
        this.currentImage = ivCurrent;
        this.paperImage = ivPaper;
        this.switchImage = ivSwitch;
        this.ctbRadio = rbCtb;
        this.ctoRadio = rbCto;
        this.lampGroup = rgLamp;
        this.paperText = tv1;
        this.paperBrandText = tvPaperBrand;
        this.paperTitleText = tvPaperTitle;
        this.scrollView = v1;
        this.hueOffsetView = vgHueOffset;
        this.lightnessView = vgLightness;
        this.saturationOffsetView = vgSaturationOffset;
        this.coverView = viewCover;
    }
    /**
     * The subclass stores the callback and schedules a rebind. A null value is allowed.
     */
    public abstract void setColorPaperCallback(@P_2 com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy colorPaperCallback);
    @P_2
    public com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy getColorPaperCallback() {
        return mColorPaperCallback;
    }
    /**
     * The view model may be null. Until it is set, the getter returns null.
     */
    public abstract void setColorPaperViewModel(@P_2 com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel colorPaperViewModel);
    @P_2
    public com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel getColorPaperViewModel() {
        return mColorPaperViewModel;
    }
    @N_2
    public static ColorPaperBinding inflate(@N_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @N_2
    public static ColorPaperBinding inflate(@N_2 LayoutInflater inflater,
        @P_2 Object bindingComponent) {
        // The root is inflated with no parent and left detached.
        return (ColorPaperBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.colorPaper, null, false, bindingComponent);
    }
    @N_2
    public static ColorPaperBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @N_2
    @Deprecated
    public static ColorPaperBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object bindingComponent) {
        // With attachToRoot false, root only provides layout params.
        return (ColorPaperBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.colorPaper, root, attachToRoot, bindingComponent);
    }
    public static ColorPaperBinding bind(@N_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorPaperBinding bind(@N_2 View view, @P_2 Object bindingComponent) {
        // The view must come from the colorPaper layout for this cast to succeed.
        return (ColorPaperBinding)bind(bindingComponent, view, com.dorratec.vega.AppResources.LayoutIds.colorPaper);
    }
}
