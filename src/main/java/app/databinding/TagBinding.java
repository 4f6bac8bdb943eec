/*
 * Binds the tagLayout layout, whose single exposed view is a TagView; it has no bindable
 * variables. Factories without a component forward DataBindingUtil's default component, which is
 * null unless one was set. They forward to the overloads that call ViewDataBinding with the
 * AppResources layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.TagView;

public abstract class TagBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TagView tagView;

    public TagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    public static TagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps views already inflated from this layout and creates none; use inflate to
        // build a new tree.
        return (TagBinding)bind(component, view, AppResources.LayoutIds.tagLayout);
    }

    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root at once, so getRoot() must not be
        // added to a parent again; a view that already has a parent cannot be added to another.
        return (TagBinding)inflateInternal(inflater, AppResources.LayoutIds.tagLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TagBinding)inflateInternal(inflater, AppResources.LayoutIds.tagLayout, null, false, component);
    }
}
