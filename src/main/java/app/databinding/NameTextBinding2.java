/*
 * Abstract data binding for the name_text layout, holding its single TextView and declaring no
 * bindable variables. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.name_text. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones
 * called with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class NameTextBinding2 extends ViewDataBinding {




    @NonNull

    public final TextView nameText;

    /**
     * The single view is stored once in a final field; the local field count comes from the
     * concrete subclass.
     */
    public NameTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvName;
    }

    public static NameTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NameTextBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for the name_text layout id to this type.
        return (NameTextBinding2) ViewDataBinding.bind(component, view, R.layout.name_text);
    }

    @NonNull
    public static NameTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NameTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the view
        // is also added to it.
        return (NameTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.name_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NameTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (NameTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.name_text, null, false, component);
    }
}
