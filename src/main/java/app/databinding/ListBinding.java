/*
 * Wraps the list_layout layout, whose only exposed view is a RecyclerView, in a typed binding.
 * Each bind and inflate overload without a component argument forwards DataBindingUtil's default
 * component to its component-taking twin, and that default is null if none was ever set. The twins
 * pass the layout id to ViewDataBinding and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public static ListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListBinding)bind(component, view, R.layout.list_layout);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListBinding)inflateInternal(inflater, R.layout.list_layout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with no attach leaves the view without a parent, so no parent layout
        // parameters are applied until the caller adds it to a container.
        return (ListBinding)inflateInternal(inflater, R.layout.list_layout, null, false, component);
    }
}
