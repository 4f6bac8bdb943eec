/*
 * Holds typed references to the hsi_fragment layout's views, among them a color picker, a color
 * list, a cover view, two images and two text views. It also holds three nested slider bindings
 * and two bindable variables, an HsiViewModel and a click handler. Instances come from the static
 * inflate overloads or from bind over an existing tree, all keyed to the same layout id. Both
 * setters are abstract, so the subclass decides how new values reach the views, and the getters
 * return the protected fields unchanged.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.regulate.colors.hsi.HsiFragment;
import com.dorratec.vega.regulate.colors.hsi.HsiViewModel;
import com.dorratec.vega.regulate.colors.widget.ColorListView;
import com.dorratec.vega.regulate.colors.widget.ColorPickerView;
import com.dorratec.vega.widget.CoverView;

public abstract class HsiFragmentBinding extends androidx.databinding.ViewDataBinding {


    // bindings
    @androidx.databinding.Bindable
    protected HsiViewModel viewModel;
    /**
     * Protected so a subclass setter can assign it; the accessors' annotations allow null.
     */
    @androidx.databinding.Bindable
    protected HsiFragment.ClickHandler handler;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final ImageView currentImage;
    @NonNull
    public final ImageFilterView switchImage;
    @NonNull
    public final TextView hueText;
    @NonNull
    public final TextView saturationText;
    /**
     * A binding, not a view: the hue slider's variables are set through SeekBarItemBinding's own
     * setters, such as setProgress or setHue, rather than through this class.
     */
    @NonNull
    public final SeekBarItemBinding hueSlider;
    /**
     * Shares its type with hueSlider and saturationSlider, so only the constructor's parameter
     * order tells the three sliders apart.
     */
    @NonNull
    public final SeekBarItemBinding lightnessSlider;
    @NonNull
    public final SeekBarItemBinding saturationSlider;
    @NonNull
    public final ColorListView colorListView;
    @NonNull
    public final CoverView coverView;
    @NonNull
    public final ColorPickerView colorPicker;

    /**
     * Stores the found views and nested bindings in final fields. The two guidelines, the two text
     * views and the three slider bindings each share a type, so swapped arguments would still
     * compile and bind the wrong slider or text.
     */
    public HsiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart
        , ImageView currentImage, ImageFilterView switchImage, TextView hueText, TextView saturationText
        , SeekBarItemBinding hueSlider, SeekBarItemBinding lightnessSlider
        , SeekBarItemBinding saturationSlider, ColorListView colorListView
        , CoverView coverView, ColorPickerView colorPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.currentImage = currentImage;
        this.switchImage = switchImage;
        this.hueText = hueText;
        this.saturationText = saturationText;
        this.hueSlider = hueSlider;
        this.lightnessSlider = lightnessSlider;
        this.saturationSlider = saturationSlider;
        this.colorListView = colorListView;
        this.coverView = coverView;
        this.colorPicker = colorPicker;
    }
    public abstract void setViewModel(@Nullable HsiViewModel ViewModel);
    @Nullable
    public HsiViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setHandler(@Nullable HsiFragment.ClickHandler Handler);
    @Nullable
    public HsiFragment.ClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static HsiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HsiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HsiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here with hsi_fragment; the layout id decides which binding class
        // is built.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hsi_fragment
                , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HsiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hsi_fragment, null, false, component);
    }
    public static HsiFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from hsi_fragment; for any other layout the cast in the
        // overload below fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HsiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HsiFragmentBinding)bind(component, view, R.layout.hsi_fragment);
    }
}
