/*
 * Binds the hsi_colors_style layout. It holds close and confirm icons, decrease and increase
 * icons, a manual-or-random radio group, a style RecyclerView, a saturation seek bar with its
 * text, an HSIPalette, a cover view and a nested SeekBarItemBinding. Two bindable variables, a
 * StyleListener handler and an HsiColorsStyleViewModel, are set through abstract setters that a
 * concrete subclass implements. The getters simply return the stored fields. Until both setters
 * have been called, the getters return null, and any expression reading them sees null.
 */
package app.databinding;

import com.dorratec.vega.R;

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

import com.dorratec.vega.controlcenter.colormatching.dialog.style.HsiColorsStyleDialogFragment;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.HsiColorsStyleViewModel;
import com.dorratec.vega.controlcenter.widget.hsi.HSIPalette;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;

public abstract class HsiColorsStyleBinding extends ViewDataBinding {

    /**
     * Guidelines are ConstraintLayout anchors that draw nothing. They are exposed like any other
     * view with an id.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final ImageView decreaseImage;
    @NonNull
    public final ImageView increaseImage;
    @NonNull
    public final RadioButton manualRadio;
    @NonNull
    public final RadioButton randomRadio;
    /**
     * Groups the manual and random radio buttons, so checking one of them unchecks the other.
     */
    @NonNull
    public final RadioGroup manualOrRandomGroup;
    /**
     * List view with no adapter set by the binding. The caller must attach one for styles to show.
     */
    @NonNull
    public final RecyclerView styleList;
    @NonNull
    public final CommonSeekBar saturationBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView saturationText;
    @NonNull
    public final TextView styleNameText;
    @NonNull
    public final CoverView coverView;
    /**
     * A child binding rather than a single view. The count controls are reached through its own
     * fields, not directly from this class.
     */
    @NonNull
    public final SeekBarItemBinding countLayout;
    @NonNull
    public final HSIPalette paletteView;
    /**
     * Bindable listener. It stays null until setHandler runs.
     */
    @Bindable
    public HsiColorsStyleDialogFragment.StyleListener mHandler;
    /**
     * Bindable view model. It stays null until setViewModel runs.
     */
    @Bindable
    public HsiColorsStyleViewModel mViewModel;

    public HsiColorsStyleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline endGuideline, Guideline startGuideline,
            ImageView closeImage, ImageView confirmImage, ImageView decreaseImage,
            ImageView increaseImage, RadioButton manualRadio, RadioButton randomRadio,
            RadioGroup manualOrRandomGroup, RecyclerView styleList, CommonSeekBar saturationBar,
            TextView titleText, TextView refreshText, TextView saturationText,
            TextView styleNameText, CoverView coverView, SeekBarItemBinding countLayout,
            HSIPalette paletteView) {
        // The base class is given the root and the local field count before the eighteen final
        // references are assigned in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.closeImage = closeImage;
        this.confirmImage = confirmImage;
        this.decreaseImage = decreaseImage;
        this.increaseImage = increaseImage;
        this.manualRadio = manualRadio;
        this.randomRadio = randomRadio;
        this.manualOrRandomGroup = manualOrRandomGroup;
        this.styleList = styleList;
        this.saturationBar = saturationBar;
        this.titleText = titleText;
        this.refreshText = refreshText;
        this.saturationText = saturationText;
        this.styleNameText = styleNameText;
        this.coverView = coverView;
        this.countLayout = countLayout;
        this.paletteView = paletteView;
    }

    /**
     * Abstract, so the subclass provides the body. Since getHandler returns mHandler, the
     * implementation has to write that field.
     */
    public abstract void setHandler(
            @Nullable HsiColorsStyleDialogFragment.StyleListener handler);

    @Nullable
    public HsiColorsStyleDialogFragment.StyleListener getHandler() {
        return mHandler;
    }

    /**
     * getViewModel returns mViewModel, so the implementing subclass must store the value there for
     * the getter to reflect it.
     */
    public abstract void setViewModel(@Nullable HsiColorsStyleViewModel viewModel);

    @Nullable
    public HsiColorsStyleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HsiColorsStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HsiColorsStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HsiColorsStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads and both bind overloads name hsi_colors_style, so the
        // returned binding's fields always map to that layout's views.
        return ViewDataBinding.<HsiColorsStyleBinding>inflateInternal(inflater, R.layout.hsi_colors_style, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HsiColorsStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HsiColorsStyleBinding>inflateInternal(inflater, R.layout.hsi_colors_style, null, false, component);
    }

    public static HsiColorsStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HsiColorsStyleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HsiColorsStyleBinding)bind(component, view, R.layout.hsi_colors_style);
    }
}
