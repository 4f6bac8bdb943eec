/*
 * Exposes the three views of the searchItem layout as typed fields. No bindable values are
 * declared, so there are no setters, and callers write to the views directly. The inflate
 * overloads create the views from the layout id, bind wraps an existing view, and the
 * non-deprecated forms supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class SearchItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView ivCheck;
    @NonNull
    public final SearchLightLottieView ivSearch;
    @NonNull
    public final TextView tvName;

    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView ivCheck, SearchLightLottieView ivSearch, TextView tvName) {
        // No state beyond the three views is set up; the root and local field count pass to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivSearch = ivSearch;
        this.tvName = tvName;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, attachToRoot false: the returned root starts without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot are forwarded as given; with true, the view is added to parent
        // during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, AppResources.LayoutIds.searchItem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, AppResources.LayoutIds.searchItem, null, false, component);
    }

    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Keyed by searchItem; the cast holds only when the view came from that layout.
        return (SearchItemBinding)bind(component, view, AppResources.LayoutIds.searchItem);
    }
}
