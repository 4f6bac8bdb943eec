/*
 * Exposes the views of the color_paper_main layout as typed fields and stores two bindable values,
 * a click handler and a view model. An instance comes from an inflate overload, which creates the
 * views from that layout id, or from bind, which wraps a view already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Setting either value goes through abstract setters whose bodies a subclass
 * supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel;

public abstract class ColorPaperMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final TabLayout tlBrand;
    @NonNull
    public final ViewPager2 vpBrand;
    /**
     * Nothing in this class assigns this field, so getHandler returns null until a subclass or
     * other code stores a handler.
     */
    @Bindable
    public ColorPaperMainFragment.ClickHandler mHandler;
    @Bindable
    public ColorPaperViewModel mViewModel;

    public ColorPaperMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv1, ImageView iv2, ImageView ivSort, TabLayout tlBrand,
            ViewPager2 vpBrand) {
        // The root and local field count pass to ViewDataBinding unchanged; after that the
        // constructor only stores the five views it is given, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivSort = ivSort;
        this.tlBrand = tlBrand;
        this.vpBrand = vpBrand;
    }

    /**
     * Declared abstract, so what storing a handler triggers is decided by the subclass that
     * implements it, not here.
     */
    public abstract void setHandler(@Nullable ColorPaperMainFragment.ClickHandler handler);

    @Nullable
    public ColorPaperMainFragment.ClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable ColorPaperViewModel viewModel);

    @Nullable
    public ColorPaperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ColorPaperMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorPaperMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorPaperMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ColorPaperMainBinding>inflateInternal(inflater, R.layout.color_paper_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ColorPaperMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false are fixed, so the returned root has no parent, and
        // layout_ attributes on the layout's root element are not applied, because LayoutInflater
        // builds those parameters only from a parent.
        return ViewDataBinding.<ColorPaperMainBinding>inflateInternal(inflater, R.layout.color_paper_main, null, false, component);
    }

    public static ColorPaperMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorPaperMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ColorPaperMainBinding)bind(component, view, R.layout.color_paper_main);
    }
}
