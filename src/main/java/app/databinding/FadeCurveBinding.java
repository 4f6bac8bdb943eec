package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.data.effect.bean.FadeCurve;

/**
 * Binding for the fade curve picker. It has one radio button per curve; the selected curve and the
 * change listener are bindable variables.
 */
public abstract class FadeCurveBinding extends ViewDataBinding {

    @g.N_2
    public final RadioButton exponentialButton;

    @g.N_2
    public final RadioButton linearButton;

    @g.N_2
    public final RadioButton logarithmicButton;

    @g.N_2
    public final RadioButton sButton;

    @Bindable
    public FadeCurve fadeCurve;

    @Bindable
    public android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * The buttons are stored in the order given. Swapping arguments would wire the wrong button to
     * a field.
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
     * Subclasses store the curve and rebind. Null is accepted, so getFadeCurve can return null.
     */
    public abstract void setFadeCurve(@g.P_2 FadeCurve fadeCurve);
    /**
     * The listener is stored for the subclass to attach when it binds. Null is accepted.
     */
    public abstract void setCheckedChangeListener(@g.P_2 android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener);
    @g.P_2
    public FadeCurve getFadeCurve() {
        return fadeCurve;
    }

    @g.P_2
    public android.widget.RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    @g.N_2
    public static FadeCurveBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @g.N_2
    @Deprecated
    public static FadeCurveBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup root, boolean attachToRoot, @g.P_2 java.lang.Object component) {
        // All inflate and bind overloads resolve the fadeCurve layout id, so the casts only hold
        // for views of that layout.
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.fadeCurve, root, attachToRoot, component);
    }

    @g.N_2
    public static FadeCurveBinding inflate(@g.N_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @g.N_2
    @Deprecated
    public static FadeCurveBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.fadeCurve, null, false, component);
    }

    public static FadeCurveBinding bind(@g.N_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FadeCurveBinding bind(@g.N_2 View view, @g.P_2 java.lang.Object component) {
        return (FadeCurveBinding) ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.fadeCurve);
    }
}
