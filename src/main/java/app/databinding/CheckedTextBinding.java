/*
 * Wraps the checked_text layout, exposing its single CheckedTextView, with static methods that
 * bind an existing view or inflate the layout through the default data-binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class CheckedTextBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedText;

    public CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView checkedText
    ) {
        // checkedText is filled from the constructor argument. With no bindable variables there
        // are no setters, so the class only gives typed access to the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    public static CheckedTextBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckedTextBinding bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // The binding found for view under this layout id is cast to this type, and a binding of
        // any other class makes the cast throw ClassCastException.
        return (CheckedTextBinding) ViewDataBinding.bind(component, view, R.layout.checked_text);
    }

    @NonNull
    public static CheckedTextBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckedTextBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckedTextBinding inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (CheckedTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checked_text
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckedTextBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent: the view comes back detached and without parent-derived layout parameters.
        return (CheckedTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checked_text
                , null, false, component);
    }
}
