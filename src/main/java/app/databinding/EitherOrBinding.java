/*
 * Abstract data binding for the either_or layout. It holds a center guideline, two image views and
 * two radio buttons, plus four bindable values: two strings, a Boolean and an OptionEvent. All
 * static bind and inflate overloads resolve R.layout.either_or through ViewDataBinding, and those
 * without a component argument use DataBindingUtil.getDefaultComponent(). The getters return the
 * public fields directly, while the four setters are abstract and left to the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

import ui.slider.OptionEvent;

public abstract class EitherOrBinding extends ViewDataBinding {

    /**
     * The bindable fields are public as well as exposed through getters, so a direct write skips
     * the abstract setters.
     */
    @Bindable public String firstText;

    @Bindable public String secondText;

    /**
     * Boxed, so null is a third state besides true and false; getChecked returns it unchanged.
     */
    @Bindable public Boolean checked;

    @Bindable public OptionEvent option;

    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;


    /**
     * The views are stored once in final fields. The subclass must pass them in the order
     * guideline, first image, second image, first radio, second radio.
     */
    public EitherOrBinding(Object bindingComponent, View root, int localFieldCount,
                           Guideline glCenter,
                           ImageView iv1,
                           ImageView iv2,
                           RadioButton rb1,
                           RadioButton rb2
    ) {
        super(bindingComponent, root, localFieldCount);

        this.centerGuide = glCenter;
        this.imageFirst = iv1;
        this.imageSecond = iv2;

        this.radioFirst = rb1;
        this.radioSecond = rb2;
    }

    public static EitherOrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EitherOrBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for the either_or layout id to this type.
        return (EitherOrBinding) ViewDataBinding.bind(component, view, R.layout.either_or);
    }

    @NonNull
    public static EitherOrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EitherOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EitherOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false only lends its layout parameters to the
        // inflated root.
        return (EitherOrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.either_or, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EitherOrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent-derived layout parameters.
        return (EitherOrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.either_or, null, false, component);
    }


    /**
     * Abstract: the concrete binding decides how an option event reaches the two radio buttons and
     * images.
     */
    public abstract void setOption(@Nullable OptionEvent option);

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        // Returns the stored Boolean as is, so callers must handle null as well as true and false.
        return checked;
    }

    @Nullable
    public String getFirstText() {
        return this.firstText;
    }

    @Nullable
    public String getSecondText() {
        return this.secondText;
    }

    @Nullable
    public OptionEvent getOption() {
        return option;
    }
}
