/*
 * Exposes the four views of the ringProgressItem layout as typed fields and stores three bindable
 * values: a unit item, a click listener and a long-click listener. The inflate overloads create
 * the views from the layout id, and bind wraps a view already inflated from it; the non-deprecated
 * forms supply the default component and forward to the deprecated ones. Setters are abstract, and
 * each getter returns its stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.RingProgressBar;

import lang.adapters.MelnoZaUnitItemUi;

public abstract class RingProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final FrameLayout layoutUnit;
    @NonNull
    public final RingProgressBar rpbProgress;
    /**
     * An ImageFilterView, which is an image view, so it offers no setText.
     */
    @NonNull
    public final ImageFilterView tvTime;
    @Bindable
    public MelnoZaUnitItemUi mUnit;
    /**
     * Kept apart from the long-click listener, each with its own setter and getter; both are null
     * until assigned.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public View.OnLongClickListener mLongClickListener;

    public RingProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layout, FrameLayout layoutUnit, RingProgressBar rpbProgress,
            ImageFilterView tvTime) {
        // Views are stored in declaration order; layout and layoutUnit are both FrameLayout, so
        // swapping those two arguments still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutUnit = layoutUnit;
        this.rpbProgress = rpbProgress;
        this.tvTime = tvTime;
    }

    public abstract void setUnit(@Nullable MelnoZaUnitItemUi unit);

    @Nullable
    public MelnoZaUnitItemUi getUnit() {
        return mUnit;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

    @Nullable
    public View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    @NonNull
    public static RingProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RingProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, pass the parent with attachToRoot false: the root's layout_ attributes
        // then apply, while adding the view to the parent is left to the caller, as a RecyclerView
        // adapter requires.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RingProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RingProgressItemBinding>inflateInternal(inflater, AppResources.LayoutIds.ringProgressItem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RingProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attachToRoot false are fixed, so layout_ attributes on the root element
        // are not applied.
        return ViewDataBinding.<RingProgressItemBinding>inflateInternal(inflater, AppResources.LayoutIds.ringProgressItem, null, false, component);
    }

    public static RingProgressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RingProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the ringProgressItem id and its result is cast to this type, so
        // the view passed in must come from that layout.
        return (RingProgressItemBinding)bind(component, view, AppResources.LayoutIds.ringProgressItem);
    }
}
