/*
 * Binds the searchLightItemLayout layout, giving typed access to a dot image, a
 * SearchLightLottieView, a warning image and two text views. It declares no bindable variables and
 * no setters, so callers fill the views directly through the fields. Each factory without a
 * component argument forwards DataBindingUtil's default component. The component-taking bind and
 * inflate call ViewDataBinding with the AppResources layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class SearchLightItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageFilterView ivDot;

    @NonNull
    public final SearchLightLottieView ivSearch;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvName;

    public SearchLightItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageFilterView ivDot, SearchLightLottieView ivSearch,
            ImageView ivWarn, TextView tvModel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
        this.ivSearch = ivSearch;
        this.ivWarn = ivWarn;
        this.tvModel = tvModel;
        this.tvName = tvName;
    }

    public static SearchLightItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches this binding to a view tree already inflated from that layout; unlike
        // inflate below, it creates no new views.
        return (SearchLightItemBinding)bind(component, view, AppResources.LayoutIds.searchLightItemLayout);
    }

    @NonNull
    public static SearchLightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot false, the parent's layout parameters are
        // applied but the row is not added, leaving attachment to the container that holds it.
        return (SearchLightItemBinding)inflateInternal(inflater, AppResources.LayoutIds.searchLightItemLayout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchLightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SearchLightItemBinding)inflateInternal(inflater, AppResources.LayoutIds.searchLightItemLayout, null, false, component);
    }
}
