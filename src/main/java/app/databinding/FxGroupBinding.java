/*
 * Holds the views of the dialog_fx_add_group layout and two bindable variables, a LiveData of
 * FxUnitUiModel and an FxGroupViewModel. The constructor only stores what the concrete subclass
 * has located: plain views, constraint helpers, and fields typed LightParamsBinding4,
 * LightParamsBinding2 and LightOneParamsBinding. Setters for both variables are abstract, while
 * the getters read the stored fields. Every static factory resolves the dialog layout through
 * ViewDataBinding.inflateInternal or bind, using the default data binding component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.fx.FxUnitUiModel;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;
import com.dorratec.vega.widget.PressLayer;

public abstract class FxGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    /**
     * A Barrier takes its position from the views it references, so it is not placed by hand.
     */
    @NonNull
    public final Barrier barrierCirculate;
    /**
     * Guidelines only position other views and draw nothing themselves.
     */
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    /**
     * This is a ConstraintLayout Group, so visibility set on it is applied to each view it
     * references; show or hide those views through it.
     */
    @NonNull
    public final Group groupGradient;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGroupTitle;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivTip;
    /**
     * This and the other l-prefixed fields are typed as other binding classes, so their inner
     * views are reached through those objects.
     */
    @NonNull
    public final LightParamsBinding4 lBrightness;
    @NonNull
    public final LightParamsBinding4 lCct;
    @NonNull
    public final LightParamsBinding2 lCirculate;
    @NonNull
    public final LightOneParamsBinding lFadeIn;
    @NonNull
    public final LightOneParamsBinding lFadeOut;
    @NonNull
    public final LightParamsBinding4 lGreen;
    @NonNull
    public final LightParamsBinding4 lHue;
    @NonNull
    public final LightParamsBinding4 lSaturation;
    @NonNull
    public final LightParamsBinding2 lSpeed;
    @NonNull
    public final LightParamsBinding2 lStrobe;
    @NonNull
    public final LightParamsBinding2 lStrobeCount;
    @NonNull
    public final LightParamsBinding2 lSustain;
    @NonNull
    public final PressLayer layerGroupTitle;
    @NonNull
    public final RadioButton rbCct;
    @NonNull
    public final RadioButton rbCm;
    /**
     * As a RadioGroup it keeps at most one of its child radio buttons checked.
     */
    @NonNull
    public final RadioGroup rgMode;
    @NonNull
    public final NestedScrollView svFxParam;
    @NonNull
    public final TextView tvAssignMode;
    @NonNull
    public final TextView tvGroupTitle;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vGradientLeft;
    @NonNull
    public final View vGradientRight;
    @NonNull
    public final FxProgramLayout vLayout;
    // variables
    @Bindable
    public androidx.lifecycle.LiveData<FxUnitUiModel> mFxGroupLiveData;
    /**
     * Public so the concrete subclass can write it; outside code should go through setViewModel so
     * the implementation's handling runs.
     */
    @Bindable
    public FxGroupViewModel mViewModel;

    public FxGroupBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , Barrier barrierCirculate
        , Guideline glEnd
        , Guideline glStart
        , Group groupGradient
        , ImageView ivClose
        , ImageView ivGroupTitle
        , ImageView ivLast
        , ImageView ivNext
        , ImageView ivTip
        , LightParamsBinding4 lBrightness
        , LightParamsBinding4 lCct
        , LightParamsBinding2 lCirculate
        , LightOneParamsBinding lFadeIn
        , LightOneParamsBinding lFadeOut
        , LightParamsBinding4 lGreen
        , LightParamsBinding4 lHue
        , LightParamsBinding4 lSaturation
        , LightParamsBinding2 lSpeed
        , LightParamsBinding2 lStrobe
        , LightParamsBinding2 lStrobeCount
        , LightParamsBinding2 lSustain
        , PressLayer layerGroupTitle
        , RadioButton rbCct
        , RadioButton rbCm
        , RadioGroup rgMode
        , NestedScrollView svFxParam
        , TextView tvAssignMode
        , TextView tvGroupTitle
        , TextView tvIndicator
        , TextView tvSure
        , TextView tvTitle
        , View vGradientLeft
        , View vGradientRight
        , FxProgramLayout vLayout
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.barrierCirculate = barrierCirculate;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.groupGradient = groupGradient;
        this.ivClose = ivClose;
        this.ivGroupTitle = ivGroupTitle;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.ivTip = ivTip;
        this.lBrightness = lBrightness;
        this.lCct = lCct;
        this.lCirculate = lCirculate;
        this.lFadeIn = lFadeIn;
        this.lFadeOut = lFadeOut;
        this.lGreen = lGreen;
        this.lHue = lHue;
        this.lSaturation = lSaturation;
        this.lSpeed = lSpeed;
        this.lStrobe = lStrobe;
        this.lStrobeCount = lStrobeCount;
        this.lSustain = lSustain;
        this.layerGroupTitle = layerGroupTitle;
        this.rbCct = rbCct;
        this.rbCm = rbCm;
        this.rgMode = rgMode;
        this.svFxParam = svFxParam;
        this.tvAssignMode = tvAssignMode;
        this.tvGroupTitle = tvGroupTitle;
        this.tvIndicator = tvIndicator;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.vGradientLeft = vGradientLeft;
        this.vGradientRight = vGradientRight;
        this.vLayout = vLayout;
    }
    /**
     * Takes the LiveData object itself, not a value, and getFxGroupLiveData returns whatever
     * mFxGroupLiveData holds. Read the current FxUnitUiModel through getValue or by observing it.
     */
    public abstract void setFxGroupLiveData(@Nullable androidx.lifecycle.LiveData<FxUnitUiModel> FxGroupLiveData);
    @Nullable
    public androidx.lifecycle.LiveData<FxUnitUiModel> getFxGroupLiveData() {
        return mFxGroupLiveData;
    }
    public abstract void setViewModel(@Nullable FxGroupViewModel ViewModel);
    @Nullable
    public FxGroupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FxGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for dialog_fx_add_group is of
        // another type.
        return (FxGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fx_add_group, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FxGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fx_add_group, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an inflated dialog_fx_add_group layout.
     */
    public static FxGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FxGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FxGroupBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fx_add_group);
    }
}
