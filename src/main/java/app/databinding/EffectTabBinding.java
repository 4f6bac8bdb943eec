/*
 * Exposes the effect tab layout's views as final fields: a TabLayout, a MaterialToolbar, an
 * ImageView and a ViewPager2, with no bindable variables. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and falls through to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or bind with R.layout.effect_tab. Nothing
 * in this class links tabLayout to viewPager, so the code holding the binding has to do it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.dorratec.vega.R;

public abstract class EffectTabBinding extends ViewDataBinding {


    /**
     * Fields are assigned after super returns, and most are renamed: tbFxType becomes tabLayout,
     * tvSure becomes sureButton and vpFx becomes viewPager.
     */
    public EffectTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tbFxType, MaterialToolbar toolbar, ImageView tvSure, ViewPager2 vpFx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tbFxType;
        this.toolbar = toolbar;
        this.sureButton = tvSure;
        this.viewPager = vpFx;
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed as ImageView even though its parameter is named tvSure, so TextView methods are not
     * available on it.
     */
    @NonNull
    public final ImageView sureButton;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static EffectTabBinding inflateEffectTab(@NonNull final LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if nothing was installed.
        return inflateEffectTab(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectTabBinding inflateEffectTab(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                    final boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the inflated root the parent's layout
        // params without adding it to the parent.
        return inflateEffectTab(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectTabBinding inflateEffectTab(@NonNull final LayoutInflater inflater,
                                                    @Nullable final Object component) {
        // Null root and attachToRoot false, so the result comes back detached and without parent
        // layout params.
        return (EffectTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.effect_tab, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EffectTabBinding inflateEffectTab(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                    final boolean attachToRoot, @Nullable final Object component) {
        return (EffectTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.effect_tab, root, attachToRoot, component);
    }

    public static EffectTabBinding bindEffectTab(@NonNull final View view) {
        // Reuses a view already inflated from effect_tab instead of creating new views.
        return bindEffectTab(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectTabBinding bindEffectTab(@NonNull final View view,
                                                 @Nullable final Object component) {
        // The view must be the root of an effect_tab layout, or the cast of the returned binding
        // fails.
        return (EffectTabBinding) ViewDataBinding.bind(component, view, R.layout.effect_tab);
    }
}
