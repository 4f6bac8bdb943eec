/*
 * Holds the four radio buttons of the fade_curve layout (exponential, linear, logarithmic and S)
 * and two bindable values: a FadeCurve and a RadioGroup.OnCheckedChangeListener. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view; the forms without a component use
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so a concrete subclass
 * turns the stored curve into a checked button and attaches the listener, while the getters only
 * read the fields.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.data.effect.bean.FadeCurve;

public abstract class FadeCurveBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RadioButton exponentialButton;

    @androidx.annotation.NonNull
    public final RadioButton linearButton;

    @androidx.annotation.NonNull
    public final RadioButton logarithmicButton;

    @androidx.annotation.NonNull
    public final RadioButton sButton;

    /**
     * Stays null until a subclass setter stores a curve; getFadeCurve returns it as it is.
     */
    @Bindable
    public FadeCurve fadeCurve;

    @Bindable
    public android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * The buttons are stored in parameter order rbExponential, rbLinear, rbLogarithmic, rbS; since
     * all four share the type RadioButton, swapped arguments would compile and silently put each
     * view in the wrong field.
     */
    public FadeCurveBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount, RadioButton rbExponential, RadioButton rbLinear,
            RadioButton rbLogarithmic, RadioButton rbS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exponentialButton = rbExponential;
        this.linearButton = rbLinear;
        this.logarithmicButton = rbLogarithmic;
        this.sButton = rbS;
    }

    /**
     * Abstract, so a subclass decides which button ends up checked for a given curve, including
     * for null.
     */
    public abstract void setFadeCurve(@androidx.annotation.Nullable FadeCurve fadeCurve);
    public abstract void setCheckedChangeListener(@androidx.annotation.Nullable android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener);
    @androidx.annotation.Nullable
    public FadeCurve getFadeCurve() {
        return fadeCurve;
    }

    @androidx.annotation.Nullable
    public android.widget.RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    @androidx.annotation.NonNull
    public static FadeCurveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FadeCurveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fade_curve, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FadeCurveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FadeCurveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and attachToRoot false return a detached root that the caller must add to
        // a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fade_curve, null, false, component);
    }

    public static FadeCurveBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FadeCurveBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from fade_curve, the layout id
        // ViewDataBinding.bind is asked for.
        return (FadeCurveBinding) ViewDataBinding.bind(component, view, R.layout.fade_curve);
    }
}
