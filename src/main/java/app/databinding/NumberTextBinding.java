/*
 * Abstract data binding for the number_text layout: one TextView and a bindable String. Every
 * static bind and inflate overload resolves R.layout.number_text through ViewDataBinding, and the
 * short forms pass DataBindingUtil.getDefaultComponent(). getText returns the stored field, while
 * setText is abstract, so the concrete binding decides how the string reaches the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

/** 编号显示 View  */

public abstract class NumberTextBinding extends ViewDataBinding {


    /**
     * Returned as is by getText, so it is null until assigned.
     */
    @Bindable
    protected String text;

    @NonNull

    public final TextView numberText;

    /**
     * The view is stored once in a final field and cannot be replaced after construction.
     */
    public NumberTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = tvNum;
    }

    public static NumberTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumberTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for the number_text layout id to this type.
        return (NumberTextBinding) ViewDataBinding.bind(component, view, R.layout.number_text);
    }

    @NonNull
    public static NumberTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NumberTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NumberTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return (NumberTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NumberTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view gets no parent-derived layout parameters.
        return (NumberTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_text, null, false, component);
    }

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * Abstract: the concrete binding decides how the string is stored and shown in numberText.
     */
    public abstract void setText(@Nullable String text);
}
