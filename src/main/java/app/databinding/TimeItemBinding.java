/*
 * Binds the timeItemLayout layout, exposing two FrameLayouts and an ImageFilterView. It carries
 * three bindable variables: a MelnoZaUnitItemUi item, a click listener and a long-click listener.
 * Callers obtain it through the bind and inflate overloads, which supply DataBindingUtil's default
 * component when none is given, then call ViewDataBinding with the AppResources layout id and
 * cast. Values are meant to reach the views through the abstract setters, which a subclass
 * implements, and each getter returns its public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.dorratec.vega.AppResources;
import lang.adapters.MelnoZaUnitItemUi;

public abstract class TimeItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final FrameLayout layoutUnit;

    /**
     * Despite the tv prefix this field is typed ImageFilterView, so TextView methods are not
     * available on it.
     */
    @NonNull
    public final ImageFilterView tvTime;

    /**
     * These variables are public, so code can read or write them directly. A direct write skips
     * the abstract setter and whatever view update the implementing subclass performs there.
     */
    @androidx.databinding.Bindable
    public MelnoZaUnitItemUi item;

    @androidx.databinding.Bindable
    public View.OnClickListener clickListener;

    @androidx.databinding.Bindable
    public View.OnLongClickListener longClickListener;

    public TimeItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout layout, FrameLayout layoutUnit,
            ImageFilterView tvTime) {
        // Only the three views are stored here; the bindable variables start null and are left to
        // the setters.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutUnit = layoutUnit;
        this.tvTime = tvTime;
    }

    public static TimeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimeItemBinding)bind(component, view, AppResources.LayoutIds.timeItemLayout);
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TimeItemBinding)inflateInternal(inflater, AppResources.LayoutIds.timeItemLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TimeItemBinding)inflateInternal(inflater, AppResources.LayoutIds.timeItemLayout, null, false, component);
    }

    public abstract void setItem(@Nullable MelnoZaUnitItemUi item);

    @Nullable
    public MelnoZaUnitItemUi getItem() {
        return item;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

    @Nullable
    public View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }
}
