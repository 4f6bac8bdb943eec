/*
 * Abstract binding for the layout that AppResources.LayoutIds.guideDialog refers to, holding a
 * confirm button, a Lottie animation view and a tip text. It has no bindable variables. Instances
 * come from the inflate overloads, which build a new view tree, or from bind, which wraps an
 * existing one, and every overload ends in ViewDataBinding with that same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.AppResources;

public abstract class MediaSources extends ViewDataBinding {

    @NonNull
    public final Button sureButton;

    @NonNull
    public final LottieAnimationView guideAnimation;

    @NonNull
    public final TextView tipText;

    /**
     * Fields are filled by position: btnSure becomes sureButton, lavGuide becomes guideAnimation
     * and tvTip becomes tipText.
     */
    public MediaSources(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSure, LottieAnimationView lavGuide, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureButton = btnSure;
        this.guideAnimation = lavGuide;
        this.tipText = tvTip;
    }

    @NonNull
    public static MediaSources inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated view is not attached to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaSources inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaSources inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MediaSources) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guideDialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MediaSources inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MediaSources) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guideDialog, null, false, component);
    }

    /**
     * The given view must belong to the guideDialog layout, or the cast fails.
     */
    public static MediaSources bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaSources bind(@NonNull View view,
            @Nullable Object component) {
        return (MediaSources) ViewDataBinding.bind(component, view, AppResources.LayoutIds.guideDialog);
    }
}
