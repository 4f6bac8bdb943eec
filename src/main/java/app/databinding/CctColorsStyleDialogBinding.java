/*
 * Declares the view fields and bindable variables for the cct_colors_style_dialog layout, together
 * with the static helpers that inflate or bind that layout through ViewDataBinding. The three
 * setters are abstract and must be supplied by a subclass. The overloads that take no component
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleViewModel;
import com.dorratec.vega.controlcenter.widget.cct.CctPalette;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;

/**
 * Every view reference is a final field assigned once in the constructor, so it stays fixed for
 * the life of the binding.
 */
public abstract class CctColorsStyleDialogBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final ImageView gmDecreaseIcon;
    @NonNull
    public final ImageView gmIncreaseIcon;
    @NonNull
    public final RadioButton manualRadio;
    @NonNull
    public final RadioButton randomRadio;
    @NonNull
    public final RadioGroup manualOrRandomGroup;
    @NonNull
    public final RecyclerView styleList;
    @NonNull
    public final CommonSeekBar gmSeekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView gmText;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView styleNameText;
    @NonNull
    public final CoverView coverView;
    /**
     * A nested binding rather than a View, so the views inside this group are reached through its
     * own fields.
     */
    @NonNull
    public final SeekBarItemBinding countGroup;
    @NonNull
    public final CctPalette palette;

    @Bindable
    public CctColorsStyleDialogFragment.EventProxy mCctColorsStyleEventProxy;
    @Bindable
    public CctColorsStyleViewModel mCctColorsStyleViewModel;
    @Bindable
    public ColorMatchingViewModel mColorMatchingViewModel;

    /**
     * Receives the already located views in a fixed order; _localFieldCount sizes the observable
     * slots that the superclass tracks.
     */
    public CctColorsStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Guideline glEnd, Guideline glStart, ImageView ivClose, ImageView ivConfirm,
                                       ImageView ivGmDecrease, ImageView ivGmIncrease, RadioButton rbManual, RadioButton rbRandom,
                                       RadioGroup rgManualOrRandom, RecyclerView rvStyle, CommonSeekBar sbGm, TextView tv3,
                                       TextView tvGm, TextView tvRefresh, TextView tvStyleName, CoverView v1,
                                       SeekBarItemBinding vgCount, CctPalette viewPalette) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = glEnd;
        this.guidelineStart = glStart;
        this.closeIcon = ivClose;
        this.confirmIcon = ivConfirm;
        this.gmDecreaseIcon = ivGmDecrease;
        this.gmIncreaseIcon = ivGmIncrease;
        this.manualRadio = rbManual;
        this.randomRadio = rbRandom;
        this.manualOrRandomGroup = rgManualOrRandom;
        this.styleList = rvStyle;
        this.gmSeekBar = sbGm;
        this.titleText = tv3;
        this.gmText = tvGm;
        this.refreshText = tvRefresh;
        this.styleNameText = tvStyleName;
        this.coverView = v1;
        this.countGroup = vgCount;
        this.palette = viewPalette;
    }

    @Nullable
    public CctColorsStyleDialogFragment.EventProxy getCctColorsStyleEventProxy() {
        return mCctColorsStyleEventProxy;
    }

    /**
     * Left to a subclass; the matching getter only returns the field this setter writes.
     */
    public abstract void setCctColorsStyleEventProxy(@Nullable CctColorsStyleDialogFragment.EventProxy CctColorsStyleEventProxy);

    @Nullable
    public CctColorsStyleViewModel getCctColorsStyleViewModel() {
        return mCctColorsStyleViewModel;
    }

    public abstract void setCctColorsStyleViewModel(@Nullable CctColorsStyleViewModel CctColorsStyleViewModel);

    @Nullable
    public ColorMatchingViewModel getColorMatchingViewModel() {
        return mColorMatchingViewModel;
    }

    public abstract void setColorMatchingViewModel(@Nullable ColorMatchingViewModel ColorMatchingViewModel);

    @NonNull
    public static CctColorsStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CctColorsStyleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CctColorsStyleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflateInternal returns a binding of this type for this layout;
        // any other type makes the cast throw ClassCastException.
        return ((CctColorsStyleDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.cct_colors_style_dialog, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CctColorsStyleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CctColorsStyleDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.cct_colors_style_dialog, null, false, component));
    }

    /**
     * Binds a view hierarchy already inflated from cct_colors_style_dialog instead of inflating a
     * new one.
     */
    public static CctColorsStyleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CctColorsStyleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CctColorsStyleDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.cct_colors_style_dialog);
    }
}
