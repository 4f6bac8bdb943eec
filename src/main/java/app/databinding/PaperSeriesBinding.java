/*
 * Exposes a TabLayout and a ViewPager2 from the paper series layout, plus one @Bindable Boolean,
 * mSeriesFlag. Layout lookups go through AppResources.LayoutIds.paperSeries rather than R.layout.
 * The inflate and bind overloads without a component fetch the default one and forward to the
 * deprecated overloads, which call ViewDataBinding directly. The flag's setter is abstract, so
 * getSeriesFlag reports only what a subclass has stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import com.dorratec.vega.AppResources;

/**
 * mSeriesFlag is a boxed Boolean that starts null. Unboxing getSeriesFlag() into a boolean throws
 * NullPointerException until a value has been set.
 */
public abstract class PaperSeriesBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mSeriesFlag;


    /**
     * tlPaperSeries is stored as seriesTabs and vpPaperSeries as seriesPager. Because the two
     * types differ, a swapped argument fails to compile.
     */
    public PaperSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlPaperSeries, ViewPager2 vpPaperSeries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesTabs = tlPaperSeries;
        this.seriesPager = vpPaperSeries;
    }

    @NonNull
    public final TabLayout seriesTabs;

    @NonNull
    public final ViewPager2 seriesPager;

    /**
     * null is accepted; how it is shown is left to the implementing subclass.
     */
    public abstract void setSeriesFlag(@Nullable Boolean seriesFlag);

    @Nullable
    public Boolean getSeriesFlag() {
        return mSeriesFlag;
    }

    @NonNull
    public static PaperSeriesBinding inflatePaperSeries(@NonNull final LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null if none was installed.
        return inflatePaperSeries(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaperSeriesBinding inflatePaperSeries(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                        final boolean attachToRoot) {
        // With attachToRoot false, the root takes the parent's layout params but the caller still
        // adds it to the parent.
        return inflatePaperSeries(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaperSeriesBinding inflatePaperSeries(@NonNull final LayoutInflater inflater,
                                                        @Nullable final Object component) {
        // No parent, so the returned root is detached and has no container layout params.
        return (PaperSeriesBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.paperSeries, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PaperSeriesBinding inflatePaperSeries(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                        final boolean attachToRoot, @Nullable final Object component) {
        return (PaperSeriesBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.paperSeries, root, attachToRoot, component);
    }

    public static PaperSeriesBinding bindPaperSeries(@NonNull final View view) {
        // Binds an existing view instead of inflating a new one.
        return bindPaperSeries(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaperSeriesBinding bindPaperSeries(@NonNull final View view,
                                                     @Nullable final Object component) {
        // The view must be the root of the paperSeries layout, or the cast fails.
        return (PaperSeriesBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.paperSeries);
    }
}
