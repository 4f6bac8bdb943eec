package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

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
    public static ListContentBinding bind(@g.N_2 View root) {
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
    public static ListContentBinding bind(@g.N_2 View root,
            @g.P_2 Object component) {
        // The cast assumes LIST_CONTENT is bound by a subclass of this type.
        return (ListContentBinding)ViewDataBinding.bind(component, root, AppResources.LayoutIds.LIST_CONTENT);
    }

    /**
     * Inflates the layout for a ListContent with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @g.N_2
    public static ListContentBinding inflate(@g.N_2 LayoutInflater inflater) {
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
    @g.N_2
    public static ListContentBinding inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 ViewGroup root, boolean attachToRoot) {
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
    @g.N_2
    public static ListContentBinding inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 ViewGroup root, boolean attachToRoot, @g.P_2 Object component) {
        // Passing null as root means attachToRoot has no effect.
        return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LIST_CONTENT, root, attachToRoot,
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
    @g.N_2
    public static ListContentBinding inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 Object component) {
        // The caller must attach the returned view itself.
        return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LIST_CONTENT, null, false,
            component);
    }

    /**
     * The index is a boxed Integer, so null is a legal value and any subclass reading it must
     * handle null before unboxing.
     */
    public abstract void setIndex(@g.P_2 Integer index);
    @g.P_2
    public Integer getIndex() {
        return index;
    }
    @Bindable
    public Integer index;

    @g.N_2
    public final FrameLayout content;

    @g.N_2
    public final EmptyStateBinding empty;

    @g.N_2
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
