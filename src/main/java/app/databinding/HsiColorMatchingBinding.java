/*
 * Gives typed access to the views of layout_hsi_color_matching and to two bindable variables. The
 * views include paired decrease and increase images and a CommonSeekBar for each of hue,
 * saturation and lightness, plus a colors RecyclerView, a hex text and an HSIPalette. The static
 * methods bind an existing view or inflate the layout; the ones without a component pass
 * DataBindingUtil's default to the overloads that call ViewDataBinding and cast the result. The
 * ColorMatchingFragment.EventProxy and ColorMatchingViewModel fields are public, while their
 * setters are abstract and left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.widget.hsi.HSIPalette;
import com.dorratec.vega.widget.CommonSeekBar;

public abstract class HsiColorMatchingBinding extends ViewDataBinding {
    @NonNull
    public final Flow hsiFlow;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView hueDecreaseImage;
    @NonNull
    public final ImageView hueIncreaseImage;
    @NonNull
    public final ImageView lightnessDecreaseImage;
    @NonNull
    public final ImageView lightnessIncreaseImage;
    @NonNull
    public final ImageView saturationDecreaseImage;
    @NonNull
    public final ImageView saturationIncreaseImage;
    @NonNull
    public final RecyclerView colorsList;
    @NonNull
    public final CommonSeekBar hueSeekBar;
    @NonNull
    public final CommonSeekBar lightnessSeekBar;
    @NonNull
    public final CommonSeekBar saturationSeekBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView colorHexText;
    @NonNull
    public final TextView hueText;
    @NonNull
    public final TextView lightnessText;
    @NonNull
    public final TextView saturationText;
    @NonNull
    public final LinearLayout hexLayout;
    @NonNull
    public final LinearLayout hsiModeLayout;
    @NonNull
    public final HSIPalette palette;
    /**
     * Public, unlike the protected variables of the other bindings here, so code can assign it
     * directly without calling setColorMatchingHandler. The getter returns whatever was stored
     * last, or null if nothing was.
     */
    @Bindable
    public ColorMatchingFragment.EventProxy colorMatchingHandler;
    /**
     * Also public. Nothing in this class writes it, so getViewModel returns null until it is set
     * directly or through a subclass's setViewModel.
     */
    @Bindable
    public ColorMatchingViewModel viewModel;

    public HsiColorMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Flow flowHsi
            , Guideline glCenter
            , Guideline glEnd
            , Guideline glStart
            , ImageView ivHueDecrease
            , ImageView ivHueIncrease
            , ImageView ivLightnessDecrease
            , ImageView ivLightnessIncrease
            , ImageView ivSaturationDecrease
            , ImageView ivSaturationIncrease
            , RecyclerView rvColors
            , CommonSeekBar sbHue
            , CommonSeekBar sbLightness
            , CommonSeekBar sbSaturation
            , TextView tv1
            , TextView tvColorHex
            , TextView tvHue
            , TextView tvLightness
            , TextView tvSaturation
            , LinearLayout vgHex
            , LinearLayout vgHsiMode
            , HSIPalette viewPalette
    ) {
        // The 22 view arguments are assigned by position, and the parameter names (flowHsi,
        // glCenter, sbHue, tv1 and so on) differ from the fields. Six ImageViews, three
        // Guidelines, three CommonSeekBars, five TextViews and two LinearLayouts arrive side by
        // side. A reordering compiles yet could, for example, make hueIncreaseImage hold the
        // decrease image, so keep the order in step with the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.hsiFlow = flowHsi;
        this.centerGuideline = glCenter;
        this.endGuideline = glEnd;
        this.startGuideline = glStart;
        this.hueDecreaseImage = ivHueDecrease;
        this.hueIncreaseImage = ivHueIncrease;
        this.lightnessDecreaseImage = ivLightnessDecrease;
        this.lightnessIncreaseImage = ivLightnessIncrease;
        this.saturationDecreaseImage = ivSaturationDecrease;
        this.saturationIncreaseImage = ivSaturationIncrease;
        this.colorsList = rvColors;
        this.hueSeekBar = sbHue;
        this.lightnessSeekBar = sbLightness;
        this.saturationSeekBar = sbSaturation;
        this.firstText = tv1;
        this.colorHexText = tvColorHex;
        this.hueText = tvHue;
        this.lightnessText = tvLightness;
        this.saturationText = tvSaturation;
        this.hexLayout = vgHex;
        this.hsiModeLayout = vgHsiMode;
        this.palette = viewPalette;
    }

    public abstract void setColorMatchingHandler(@Nullable ColorMatchingFragment.EventProxy colorMatchingHandler);

    @Nullable
    public ColorMatchingFragment.EventProxy getColorMatchingHandler() {
        return colorMatchingHandler;
    }

    public abstract void setViewModel(@Nullable ColorMatchingViewModel viewModel);

    @Nullable
    public ColorMatchingViewModel getViewModel() {
        return viewModel;
    }

    public static HsiColorMatchingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HsiColorMatchingBinding bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // Casts the binding found for view under this layout id. Another binding class makes the
        // cast throw ClassCastException, and a null lookup is returned as null.
        return (HsiColorMatchingBinding) ViewDataBinding.bind(component, view, R.layout.layout_hsi_color_matching);
    }

    @NonNull
    public static HsiColorMatchingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HsiColorMatchingBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot pass through unchanged.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HsiColorMatchingBinding inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only to build layout
        // parameters.
        return (HsiColorMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hsi_color_matching
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HsiColorMatchingBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With no parent the view is returned detached, and the layout root's size attributes are
        // not applied as layout parameters.
        return (HsiColorMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hsi_color_matching
                , null, false, component);
    }
}
