/*
 * Holds typed references to the views of the fragment_ciexy layout, including an included seek-bar
 * binding, along with two bindable variables: a click handler and a view model. Callers get an
 * instance through bind or inflate. The short overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the fixed layout id to ViewDataBinding and cast
 * what comes back. The variables are set through abstract setters that a concrete binding
 * implements. The getters only read back the protected fields, so they return null until something
 * has been stored there.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.ciexy.CiexyFragment;
import com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel;
import com.dorratec.vega.regulate.colors.widget.CiexyView;
import com.dorratec.vega.widget.CoverView;

public abstract class CiexyFragmentBinding extends ViewDataBinding {

    @Bindable
    protected CiexyFragment.ClickHandler handler;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivCurrent;

    @NonNull
    public final ImageFilterView ivSwitch;

    @NonNull
    public final RadioButton rbAGamut;

    @NonNull
    public final RadioButton rbBt709;

    @NonNull
    public final RadioButton rbDciP3;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final TextView tvCiexyX;

    @NonNull
    public final TextView tvCiexyY;

    @Bindable
    protected CiexyViewModel viewModel;

    /**
     * Holds a binding for an included seek-bar layout rather than a plain view, so that layout's
     * views and variables are reached through this object.
     */
    @NonNull
    public final SeekBarItemBinding vgLightness;

    @NonNull
    public final CiexyView viewCiexy;

    @NonNull
    public final CoverView viewCover;

    /**
     * Only stores views the caller has already located; glEnd and glStart feed guidelineEnd and
     * guidelineStart. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    public CiexyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glEnd, Guideline glStart, ImageView ivCurrent, ImageFilterView ivSwitch, RadioButton rbAGamut, RadioButton rbBt709, RadioButton rbDciP3, RadioGroup rgType, TextView tvCiexyX, TextView tvCiexyY, SeekBarItemBinding vgLightness, CiexyView viewCiexy, CoverView viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = glEnd;
        this.guidelineStart = glStart;
        this.ivCurrent = ivCurrent;
        this.ivSwitch = ivSwitch;
        this.rbAGamut = rbAGamut;
        this.rbBt709 = rbBt709;
        this.rbDciP3 = rbDciP3;
        this.rgType = rgType;
        this.tvCiexyX = tvCiexyX;
        this.tvCiexyY = tvCiexyY;
        this.vgLightness = vgLightness;
        this.viewCiexy = viewCiexy;
        this.viewCover = viewCover;
    }

    /**
     * Forwards with the default component; the view must be the root of an inflated fragment_ciexy
     * layout, because the layout id passed on is fixed.
     */
    public static CiexyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and its XML layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static CiexyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever the protected field holds, which is null before any handler has been
     * stored.
     */
    @Nullable
    public CiexyFragment.ClickHandler getHandler() {
        return this.handler;
    }

    @Nullable
    public CiexyViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding decides how a new handler reaches the views; callers should
     * go through this setter rather than the field.
     */
    public abstract void setHandler(@Nullable CiexyFragment.ClickHandler handler);

    public abstract void setViewModel(@Nullable CiexyViewModel viewModel);

    @Deprecated
    public static CiexyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CiexyFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ciexy);
    }

    /**
     * The root supplies layout params either way; the inflated view is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static CiexyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CiexyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal. This holds only for R.layout.fragment_ciexy.
        return (CiexyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ciexy, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with no parent and no attaching.
     */
    @Deprecated
    @NonNull
    public static CiexyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CiexyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ciexy, null, false, component);
    }
}
