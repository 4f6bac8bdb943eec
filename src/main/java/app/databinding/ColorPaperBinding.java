/*
 * Holds typed references to the views of the color_paper layout, plus two bindable variables that
 * the layout's expressions read: a callback proxy and a view model. Every static factory reaches
 * ViewDataBinding with R.layout.color_paper and casts the result to this type, so they work only
 * while that layout is bound to a subclass of this class. Subclasses implement the two setters,
 * and the getters return whatever a setter last stored.
 */
package app.databinding;

import com.dorratec.vega.R;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ColorPaperBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both variables start as null and stay null until their setter runs, so code that reads them
     * through the getters must accept null.
     */
    @Bindable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy mColorPaperCallback;
    @Bindable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel mColorPaperViewModel;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageFilterView previewFilter;
    @NonNull
    public final ImageView currentImage;
    @NonNull
    public final ImageFilterView paperImage;
    @NonNull
    public final ImageFilterView switchImage;
    @NonNull
    public final RadioButton ctbRadio;
    @NonNull
    public final RadioButton ctoRadio;
    @NonNull
    public final RadioGroup lampGroup;
    @NonNull
    public final TextView paperText;
    @NonNull
    public final TextView paperBrandText;
    @NonNull
    public final TextView paperTitleText;
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * The three seek-bar rows are nested binding objects, so the views inside each row are reached
     * through these objects and not through fields of this class.
     */
    @NonNull
    public final SeekBarItemBinding hueOffsetView;
    @NonNull
    public final SeekBarItemBinding lightnessView;
    @NonNull
    public final SeekBarItemBinding saturationOffsetView;
    @NonNull
    public final CoverView coverView;
    /**
     * Parameter names follow the layout's view ids, while the fields use readable names: iv1 is
     * stored as previewFilter, tv1 as paperText and v1 as scrollView. Several parameters share a
     * type, so passing arguments in the wrong order still compiles but stores the wrong views.
     */
    public ColorPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline glEnd, Guideline glStart, ImageFilterView iv1,
        ImageView ivCurrent, ImageFilterView ivPaper, ImageFilterView ivSwitch,
        RadioButton rbCtb, RadioButton rbCto, RadioGroup rgLamp, TextView tv1,
        TextView tvPaperBrand, TextView tvPaperTitle, HorizontalScrollView v1,
        SeekBarItemBinding vgHueOffset, SeekBarItemBinding vgLightness,
        SeekBarItemBinding vgSaturationOffset, CoverView viewCover) {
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
     * This is abstract, so each subclass decides how a new callback is stored and applied;
     * getColorPaperCallback only sees what is written to mColorPaperCallback.
     */
    public abstract void setColorPaperCallback(@Nullable com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy colorPaperCallback);
    @Nullable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperFragment.EventProxy getColorPaperCallback() {
        return mColorPaperCallback;
    }
    public abstract void setColorPaperViewModel(@Nullable com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel colorPaperViewModel);
    @Nullable
    public com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel getColorPaperViewModel() {
        return mColorPaperViewModel;
    }
    /**
     * Inflates with no parent, without attaching, and with the default binding component, so the
     * caller must add the returned root view to a parent.
     */
    @NonNull
    public static ColorPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColorPaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds only if the binding that inflateInternal creates for R.layout.color_paper
        // is of this type.
        return (ColorPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_paper, null, false, bindingComponent);
    }
    /**
     * If root is non-null and attachToRoot is false, root supplies layout parameters only; if
     * attachToRoot is true, the inflated views are added to root.
     */
    @NonNull
    public static ColorPaperBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ColorPaperBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ColorPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_paper, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from color_paper instead of inflating a new one,
     * and uses the default component.
     */
    public static ColorPaperBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorPaperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ColorPaperBinding)bind(bindingComponent, view, R.layout.color_paper);
    }
}
