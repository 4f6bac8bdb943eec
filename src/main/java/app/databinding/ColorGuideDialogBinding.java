/*
 * Binds the color_list_guide_dialog layout, which holds a Lottie animation view, a text view and
 * an OK button, plus two bindable variables: the color matching view model and the guide
 * callbacks. The static inflate and bind overloads create the binding through ViewDataBinding with
 * that one layout id. A concrete subclass implements both setters and the binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorListGuideDialogFragment;

public abstract class ColorGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView okButton;
    /**
     * viewModel is public while guideListener is protected; each getter returns its field
     * unchanged, and both are null until assigned.
     */
    @Bindable
    public ColorMatchingViewModel viewModel;
    @Bindable
    protected ColorListGuideDialogFragment.GuideCallbacks guideListener;

    public ColorGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView, TextView textView, TextView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.textView = textView;
        this.okButton = okButton;
    }

    /**
     * Implemented by the subclass. getGuideListener only reads the protected field, so the
     * subclass must assign guideListener for the getter to return it.
     */
    public abstract void setGuideListener(@Nullable ColorListGuideDialogFragment.GuideCallbacks guideCallbacks);

    @Nullable
    public ColorListGuideDialogFragment.GuideCallbacks getGuideListener() {
        return guideListener;
    }

    /**
     * Also implemented by the subclass. getViewModel returns whatever the viewModel field holds.
     */
    public abstract void setViewModel(@Nullable ColorMatchingViewModel colorMatchingViewModel);

    @Nullable
    public ColorMatchingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same as the four-argument form below, called with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ColorGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params, and
        // attachToRoot decides whether the view is added to it.
        return (ColorGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_list_guide_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ColorGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated detached, with a null parent and false.
        return (ColorGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_list_guide_dialog, null, false, bindingComponent);
    }

    public static ColorGuideDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorGuideDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // color_list_guide_dialog.
        return (ColorGuideDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.color_list_guide_dialog);
    }
}
