/*
 * Abstract data binding for the param_color layout, holding one ImageFilterView and a bindable
 * Boolean. Every static bind and inflate overload resolves R.layout.param_color through
 * ViewDataBinding, and the forms without a component pass DataBindingUtil.getDefaultComponent().
 * getSelected reads the public field directly, while setSelected is abstract and left to the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class ParamColorBinding extends ViewDataBinding {


    /**
     * Boxed and public: null is a valid state, and a direct write to it skips setSelected.
     */
    @Bindable
    public Boolean selected;

    @NonNull

    public final ImageFilterView colorPreview;

    /**
     * The preview view is stored once in a final field; the local field count comes from the
     * concrete subclass.
     */
    public ParamColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivParamColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPreview = ivParamColor;
    }

    public static ParamColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParamColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for the param_color layout id to this type.
        return (ParamColorBinding) ViewDataBinding.bind(component, view, R.layout.param_color);
    }

    @NonNull
    public static ParamColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the view
        // is also added to it.
        return (ParamColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.param_color, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ParamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ParamColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.param_color, null, false, component);
    }
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Abstract: the concrete binding decides how the selection state reaches colorPreview.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
