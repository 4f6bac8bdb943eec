/*
 * Holds typed references to the fragment_color_matching layout's views: a random-mode image, three
 * radio groups with their buttons and three text views, plus one bindable ColorMatchingViewModel.
 * The static inflate overloads build a new view tree from that layout, and bind wraps one already
 * inflated from it. Every path reaches the library with the same layout id and casts the result to
 * this type. setColorMatchingViewModel is abstract, so how the view model reaches the views is up
 * to the concrete subclass, while the getter returns the protected field as is.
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
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.widget.CustomRadioGroup;

public abstract class FragmentColorMatchingBinding extends androidx.databinding.ViewDataBinding {


    // bindings
    @androidx.databinding.Bindable
    protected ColorMatchingViewModel colorMatchingViewModel;
    // views
    @NonNull
    public final ImageView animRandomImage;
    @NonNull
    public final RadioButton cctHueLinkButton;
    @NonNull
    public final RadioButton cctHueNotLinkButton;
    @NonNull
    public final RadioButton gmSatLinkButton;
    @NonNull
    public final RadioButton gmSatNotLinkButton;
    @NonNull
    public final RadioButton modeCustomButton;
    @NonNull
    public final RadioButton modeDefaultButton;
    @NonNull
    public final RadioButton modeRandomButton;
    @NonNull
    public final RadioGroup cctHueLinkGroup;
    /**
     * Typed as CustomRadioGroup, unlike cctHueLinkGroup and gmSatLinkGroup, so callers reach that
     * widget's own members without a cast.
     */
    @NonNull
    public final CustomRadioGroup colorModeGroup;
    @NonNull
    public final RadioGroup gmSatLinkGroup;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * Receives the views found in the inflated tree and stores each in a final field. Seven
     * parameters are RadioButtons and three are TextViews, so a swapped pair would still compile
     * and wire the wrong view; callers must keep this exact order.
     */
    public FragmentColorMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView animRandomImage, RadioButton cctHueLinkButton, RadioButton cctHueNotLinkButton
        , RadioButton gmSatLinkButton, RadioButton gmSatNotLinkButton, RadioButton modeCustomButton
        , RadioButton modeDefaultButton, RadioButton modeRandomButton, RadioGroup cctHueLinkGroup
        , CustomRadioGroup colorModeGroup, RadioGroup gmSatLinkGroup, TextView textOne, TextView textTwo
        , TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animRandomImage = animRandomImage;
        this.cctHueLinkButton = cctHueLinkButton;
        this.cctHueNotLinkButton = cctHueNotLinkButton;
        this.gmSatLinkButton = gmSatLinkButton;
        this.gmSatNotLinkButton = gmSatNotLinkButton;
        this.modeCustomButton = modeCustomButton;
        this.modeDefaultButton = modeDefaultButton;
        this.modeRandomButton = modeRandomButton;
        this.cctHueLinkGroup = cctHueLinkGroup;
        this.colorModeGroup = colorModeGroup;
        this.gmSatLinkGroup = gmSatLinkGroup;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
    // getters/setters
    public abstract void setColorMatchingViewModel(@Nullable ColorMatchingViewModel ColorMatchingViewModel);
    /**
     * May be null, as the annotation states; it returns whatever the protected field holds.
     */
    @Nullable
    public ColorMatchingViewModel getColorMatchingViewModel() {
        return colorMatchingViewModel;
    }

    // static methods
    @NonNull
    public static FragmentColorMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component to the overload that inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root supply layout parameters only.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches inflateInternal with fragment_color_matching, and that id
        // decides which binding class is returned.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_matching
                , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_matching, null, false, component);
    }
    public static FragmentColorMatchingBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating; the view must come from
        // fragment_color_matching for the cast in the overload below to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentColorMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentColorMatchingBinding)bind(component, view, R.layout.fragment_color_matching);
    }
}
