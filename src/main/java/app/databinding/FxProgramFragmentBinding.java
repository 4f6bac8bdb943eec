/*
 * Binds the views of the fx_program_fragment layout to typed fields and carries an
 * FxProgramViewModel as its one bindable variable. The views include the play axis and its
 * NestedScrollView, the playback and zoom icons, and the FxProgramLayout. Callers obtain an
 * instance by inflating R.layout.fx_program_fragment through the static inflate methods or by
 * wrapping an already inflated root with bind. The short forms pass DataBindingUtil's default
 * component to the component-taking forms. Unlike the other bindings in this package, there is no
 * listener variable, so input handlers are not carried by this class. The concrete subclass
 * implements setViewModel and must keep the value in viewModel for getViewModel to return it.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.controlcenter.program.FxProgramViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxPlayAxisView;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;
import com.dorratec.vega.widget.PressLayer;

public abstract class FxProgramFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FxPlayAxisView playAxis;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final Guideline tabBottomGuide;

    @NonNull
    public final ImageView layoutEditIcon;

    @NonNull
    public final ImageView playPauseIcon;

    @NonNull
    public final ImageView repeatIcon;

    @NonNull
    public final ImageView stopIcon;

    @NonNull
    public final ImageView zoomInIcon;

    @NonNull
    public final ImageView zoomOutIcon;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final PressLayer editPressLayer;

    @NonNull
    public final Space spacer;

    @NonNull
    public final NestedScrollView axisScroll;

    @NonNull
    public final TextView addLayoutText;

    @NonNull
    public final CheckedTextView rangeModeText;

    @NonNull
    public final FxProgramLayout programLayout;

    /**
     * Null until setViewModel's implementation stores a model; getViewModel reads this field
     * directly.
     */
    @Bindable
    protected FxProgramViewModel viewModel;

    /**
     * Assigns each view argument to the field of the same name, so the caller's argument order
     * must match this parameter list exactly.
     */
    public FxProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FxPlayAxisView playAxis, ConstraintLayout layoutRoot, Guideline tabBottomGuide,
            ImageView layoutEditIcon, ImageView playPauseIcon, ImageView repeatIcon,
            ImageView stopIcon, ImageView zoomInIcon, ImageView zoomOutIcon,
            LinearLayout playLayout, PressLayer editPressLayer, Space spacer,
            NestedScrollView axisScroll, TextView addLayoutText, CheckedTextView rangeModeText,
            FxProgramLayout programLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playAxis = playAxis;
        this.layoutRoot = layoutRoot;
        this.tabBottomGuide = tabBottomGuide;
        this.layoutEditIcon = layoutEditIcon;
        this.playPauseIcon = playPauseIcon;
        this.repeatIcon = repeatIcon;
        this.stopIcon = stopIcon;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.playLayout = playLayout;
        this.editPressLayer = editPressLayer;
        this.spacer = spacer;
        this.axisScroll = axisScroll;
        this.addLayoutText = addLayoutText;
        this.rangeModeText = rangeModeText;
        this.programLayout = programLayout;
    }

    @NonNull
    public static FxProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to add the root to a
        // container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FxProgramFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that do have a parent; attachToRoot decides
        // whether the root is added to that parent right away.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FxProgramFragmentBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both inflate paths end here or in inflateWithComponent with the same layout id, which
        // bindWithComponent also uses; all three must stay on the same layout.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fx_program_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FxProgramFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fx_program_fragment, null, false, component);
    }

    public static FxProgramFragmentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fx_program_fragment, using the default
        // component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FxProgramFragmentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast holds when view is the root of an fx_program_fragment inflation, so the binding
        // found for that layout id is this type.
        return (FxProgramFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fx_program_fragment);
    }

    /**
     * Abstract; the implementing subclass must store the value into viewModel, or getViewModel
     * keeps returning null.
     */
    public abstract void setViewModel(@Nullable FxProgramViewModel viewModel);

    @Nullable
    public FxProgramViewModel getViewModel() {
        return this.viewModel;
    }
}
