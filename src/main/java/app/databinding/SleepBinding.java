/*
 * Binds the sleep layout. It exposes two guidelines and a nested LightParamsBinding2 child
 * binding, plus a bindable MelnoZaUnitUiModel view model. The view model is set through the
 * abstract setViewModel and read back with getViewModel, and it is null until set. The layout id
 * comes from AppResources.LayoutIds.sleep and is shared by every inflate and bind path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lang.adapters.MelnoZaUnitUiModel;

public abstract class SleepBinding extends ViewDataBinding {

    /**
     * The two guidelines are invisible ConstraintLayout anchors, exposed only because they carry
     * ids.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    /**
     * A nested binding rather than a view. The controls inside it are reached through
     * LightParamsBinding2's own fields.
     */
    @NonNull
    public final LightParamsBinding2 sleepLayout;
    /**
     * Bindable view model. It is null until setViewModel runs, so expressions reading it see null
     * before then.
     */
    @Bindable
    public MelnoZaUnitUiModel mViewModel;

    public SleepBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline endGuideline, Guideline startGuideline,
            LightParamsBinding2 sleepLayout) {
        // The base class receives root and field count first. Then the guidelines and the child
        // binding are assigned once each.
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.sleepLayout = sleepLayout;
    }

    /**
     * Abstract, so a subclass supplies the body. Since getViewModel returns mViewModel, the
     * implementation has to store the value in that field.
     */
    public abstract void setViewModel(@Nullable MelnoZaUnitUiModel viewModel);

    @Nullable
    public MelnoZaUnitUiModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses AppResources.LayoutIds.sleep rather than an R.layout constant. That id must match
        // the inflated tree for the fields to be valid.
        return ViewDataBinding.<SleepBinding>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.sleep, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SleepBinding>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.sleep, null, false, component);
    }

    public static SleepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SleepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the layout with the sleep id given to the
        // base bind.
        return (SleepBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.sleep);
    }
}
