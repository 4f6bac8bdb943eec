/*
 * Exposes the views of the melnoZa layout as typed fields and stores the values its binding
 * expressions read. An instance comes from an inflate overload, which creates the views from the
 * melnoZa id, or from bind, which wraps a view already inflated from it. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Each
 * value has a concrete getter that returns the stored field and an abstract setter whose body a
 * subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.melnoza.MelnoZaFragment;
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel;
import com.dorratec.vega.widget.melnoza.MelnoZaPlayView;

import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;

/**
 * Binding for the melnoZa layout. It holds thirty child views, of which lRepeatCount and
 * layoutDraggingGroupUnit are nested bindings, not plain views. There are four bindable values:
 * handler, view model, data and enabled.
 */
public abstract class MelnoZaBinding extends ViewDataBinding {
    @NonNull
    public final View delBg;
    @NonNull
    public final View delFg;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final ImageButton ibAdd;
    @NonNull
    public final ImageButton ibCopy;
    @NonNull
    public final ImageButton ibDelete;
    @NonNull
    public final ImageButton ibSelect;
    @NonNull
    public final ImageButton ibSort;
    @NonNull
    public final LottieAnimationView ivLight;
    @NonNull
    public final ImageView ivPlayAndPause;
    @NonNull
    public final ImageView ivStop;
    /**
     * The views of the included layout are reached through this binding's own fields, and nothing
     * in this class passes values into it.
     */
    @NonNull
    public final LightParamsBinding2 lRepeatCount;
    @NonNull
    public final DraggingGroupUnitBinding layoutDraggingGroupUnit;
    @NonNull
    public final ConstraintLayout layoutFg;
    @NonNull
    public final RelativeLayout llGroupData;
    @NonNull
    public final NestedScrollView nsvGroupData;
    @NonNull
    public final FrameLayout nsvGroupDataLayout;
    @NonNull
    public final CardView playBg;
    @NonNull
    public final RecyclerView rvDataLight;
    @NonNull
    public final TextView rvDataLightEmpty;
    @NonNull
    public final FrameLayout rvDataLightLayout;
    @NonNull
    public final RecyclerView rvNsvGroupData;
    @NonNull
    public final MelnoZaPlayView rvNsvGroupDataPlaying;
    @NonNull
    public final RecyclerView rvNsvGroupDeviceNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vDivider;
    @NonNull
    public final Button vInterruptTouchData;
    @NonNull
    public final Button vInterruptTouchExceptPlay;
    @NonNull
    public final View vNsvGroupDataPlayingDivide;
    /**
     * Typed as the fragment's EventProxy rather than a plain listener; getHandler returns whatever
     * reference is stored here, and null until one is assigned.
     */
    @Bindable
    public MelnoZaFragment.EventProxy mHandler;
    @Bindable
    public MelnoZaViewModel mViewModel;
    /**
     * Generic over LightPointParamUi, so setData accepts only a LightParamUiModel of that element
     * type; any other parameterisation does not compile.
     */
    @Bindable
    public LightParamUiModel<LightPointParamUi> mData;
    /**
     * A boxed Boolean, so null is a third state apart from true and false; getEnabled returns null
     * before anything is assigned, and a caller that unboxes it must allow for that.
     */
    @Bindable
    public Boolean mEnabled;

    /**
     * Parameters come in the same order as the field declarations. Several share a type, five
     * ImageButtons, three RecyclerViews and four plain Views, so two arguments of the same type
     * swapped at a call still compile and store each view under the other's name.
     */
    public MelnoZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View delBg, View delFg, Guideline glEnd, Guideline glStart, ImageButton ibAdd,
            ImageButton ibCopy, ImageButton ibDelete, ImageButton ibSelect, ImageButton ibSort,
            LottieAnimationView ivLight, ImageView ivPlayAndPause, ImageView ivStop,
            LightParamsBinding2 lRepeatCount, DraggingGroupUnitBinding layoutDraggingGroupUnit,
            ConstraintLayout layoutFg, RelativeLayout llGroupData, NestedScrollView nsvGroupData,
            FrameLayout nsvGroupDataLayout, CardView playBg, RecyclerView rvDataLight,
            TextView rvDataLightEmpty, FrameLayout rvDataLightLayout, RecyclerView rvNsvGroupData,
            MelnoZaPlayView rvNsvGroupDataPlaying, RecyclerView rvNsvGroupDeviceNum, TextView tvTime,
            View vDivider, Button vInterruptTouchData, Button vInterruptTouchExceptPlay,
            View vNsvGroupDataPlayingDivide) {
        // The root and local field count go to ViewDataBinding untouched; everything after is
        // plain storage, and the NonNull marks on the fields are not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.delBg = delBg;
        this.delFg = delFg;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ibAdd = ibAdd;
        this.ibCopy = ibCopy;
        this.ibDelete = ibDelete;
        this.ibSelect = ibSelect;
        this.ibSort = ibSort;
        this.ivLight = ivLight;
        this.ivPlayAndPause = ivPlayAndPause;
        this.ivStop = ivStop;
        this.lRepeatCount = lRepeatCount;
        this.layoutDraggingGroupUnit = layoutDraggingGroupUnit;
        this.layoutFg = layoutFg;
        this.llGroupData = llGroupData;
        this.nsvGroupData = nsvGroupData;
        this.nsvGroupDataLayout = nsvGroupDataLayout;
        this.playBg = playBg;
        this.rvDataLight = rvDataLight;
        this.rvDataLightEmpty = rvDataLightEmpty;
        this.rvDataLightLayout = rvDataLightLayout;
        this.rvNsvGroupData = rvNsvGroupData;
        this.rvNsvGroupDataPlaying = rvNsvGroupDataPlaying;
        this.rvNsvGroupDeviceNum = rvNsvGroupDeviceNum;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
        this.vInterruptTouchData = vInterruptTouchData;
        this.vInterruptTouchExceptPlay = vInterruptTouchExceptPlay;
        this.vNsvGroupDataPlayingDivide = vNsvGroupDataPlayingDivide;
    }

    public abstract void setHandler(@Nullable MelnoZaFragment.EventProxy handler);

    @Nullable
    public MelnoZaFragment.EventProxy getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable MelnoZaViewModel viewModel);

    @Nullable
    public MelnoZaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like the other three setters; getData returns the same reference held in mData.
     */
    public abstract void setData(@Nullable LightParamUiModel<LightPointParamUi> data);

    @Nullable
    public LightParamUiModel<LightPointParamUi> getData() {
        return mData;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @NonNull
    public static MelnoZaBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MelnoZaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent here when the root element's layout_ attributes should apply; with
        // attachToRoot true the inflated view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MelnoZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads route to the melnoZa layout id. bind below casts using the same id,
        // so the two must stay in step.
        return ViewDataBinding.<MelnoZaBinding>inflateInternal(inflater, AppResources.LayoutIds.melnoZa, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MelnoZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the four-argument overload, with parent null and attachToRoot false
        // fixed.
        return ViewDataBinding.<MelnoZaBinding>inflateInternal(inflater, AppResources.LayoutIds.melnoZa, null, false, component);
    }

    public static MelnoZaBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so both paths bind against one
        // component unless a component is passed explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MelnoZaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to MelnoZaBinding holds only for a view inflated from the melnoZa layout.
        return (MelnoZaBinding)bind(component, view, AppResources.LayoutIds.melnoZa);
    }
}
