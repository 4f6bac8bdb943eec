package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

/**
 * Base binding for the list content layout, whose empty and list members are bindings of included
 * layouts rather than plain views.
 */
public abstract class ListContentBinding extends ViewDataBinding {

    /**
     * Binds the layout for a ListContent to the provided view using the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @return The binding of the layout.
     */
    public static ListContentBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a ListContent to the provided view and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the layout.
     */
    @Deprecated
    public static ListContentBinding bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes LIST_CONTENT is bound by a subclass of this type.
        return (ListContentBinding)ViewDataBinding.bind(component, root, R.layout.list_content);
    }

    /**
     * Inflates the layout for a ListContent with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ListContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for a ListContent with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout to or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ListContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a ListContent with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ListContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing null as root means attachToRoot has no effect.
        return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_content, root, attachToRoot,
            component);
    }

    /**
     * Inflates and binds the layout for a ListContent with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ListContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The caller must attach the returned view itself.
        return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_content, null, false,
            component);
    }

    /**
     * The index is a boxed Integer, so null is a legal value and any subclass reading it must
     * handle null before unboxing.
     */
    public abstract void setIndex(@androidx.annotation.Nullable Integer index);
    @androidx.annotation.Nullable
    public Integer getIndex() {
        return index;
    }
    @Bindable
    protected Integer index;

    @androidx.annotation.NonNull
    public final FrameLayout content;

    @androidx.annotation.NonNull
    public final EmptyStateBinding empty;

    @androidx.annotation.NonNull
    public final DeviceListBinding2 list;
    /**
     * lEmpty and lRv are bindings of included layouts, kept so callers can reach their views
     * through this binding.
     */
    public ListContentBinding(Object _bindingComponent, View _root,
          int _localFieldCount, FrameLayout clContent, EmptyStateBinding lEmpty,
          DeviceListBinding2 lRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = clContent;
        this.empty = lEmpty;
        this.list = lRv;
    }
}
