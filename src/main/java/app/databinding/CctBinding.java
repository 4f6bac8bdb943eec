/*
 * Binds the views of the cct layout to typed fields and carries two bindable variables, a
 * CctFragment.ActionHandler and a CctViewModel. The views include two rows held as nested
 * SeekBarItemBinding objects. Callers create an instance by inflating R.layout.cct through the
 * static inflate methods or by wrapping an existing root view with bind. The short forms supply
 * DataBindingUtil's default component and forward to the component-taking forms. Both setters are
 * abstract, so the concrete subclass decides how a new listener or view model is stored, and the
 * getters only return what it stored.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.regulate.cct.CctFragment;
import com.dorratec.vega.regulate.cct.CctViewModel;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;

public abstract class CctBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Group cctGroup;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView cctDecreaseIcon;

    @NonNull
    public final ImageView cctIncreaseIcon;

    @NonNull
    public final ImageView currentIcon;

    @NonNull
    public final ImageFilterView switchView;

    @NonNull
    public final RecyclerView sceneList;

    @NonNull
    public final CommonSeekBar cctSeekBar;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView cctText;

    /**
     * Held as a binding object for the included row rather than as a plain view, so the row's
     * child views are reached through this object's own fields.
     */
    @NonNull
    public final SeekBarItemBinding gmLayout;

    @NonNull
    public final SeekBarItemBinding lightnessLayout;

    @NonNull
    public final CoverView coverView;

    /**
     * Null until setListener's implementation stores a handler; getListener returns it unchanged.
     */
    @Bindable
    protected CctFragment.ActionHandler listener;

    /**
     * Null until setViewModel's implementation stores one, so getViewModel can return null before
     * any caller has set it.
     */
    @Bindable
    protected CctViewModel viewModel;

    /**
     * Takes every view ready-made and assigns each to the field of the same name. The caller must
     * therefore pass the views in exactly this parameter order, or fields get the wrong views or
     * fail the type check.
     */
    public CctBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineEnd, Guideline guidelineStart, Group cctGroup,
            ImageView imageView1, ImageView cctDecreaseIcon, ImageView cctIncreaseIcon,
            ImageView currentIcon, ImageFilterView switchView, RecyclerView sceneList,
            CommonSeekBar cctSeekBar, TextView textView2, TextView cctText,
            SeekBarItemBinding gmLayout, SeekBarItemBinding lightnessLayout,
            CoverView coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.cctGroup = cctGroup;
        this.imageView1 = imageView1;
        this.cctDecreaseIcon = cctDecreaseIcon;
        this.cctIncreaseIcon = cctIncreaseIcon;
        this.currentIcon = currentIcon;
        this.switchView = switchView;
        this.sceneList = sceneList;
        this.cctSeekBar = cctSeekBar;
        this.textView2 = textView2;
        this.cctText = cctText;
        this.gmLayout = gmLayout;
        this.lightnessLayout = lightnessLayout;
        this.coverView = coverView;
    }

    @NonNull
    public static CctBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params from a container are
        // applied to the root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CctBinding inflateWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers with a parent need not pass one; the
        // deprecated form does the actual inflation.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CctBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for the root-taking inflate path. inflateWithComponent and
        // bindWithComponent repeat the id R.layout.cct, and all three must agree.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.cct, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CctBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.cct, null, false, component);
    }

    public static CctBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CctBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an R.layout.cct inflation, so the binding looked up
        // for that id is a CctBinding.
        return (CctBinding) ViewDataBinding.bind(component, view, R.layout.cct);
    }

    public abstract void setListener(@Nullable CctFragment.ActionHandler listener);

    @Nullable
    public CctFragment.ActionHandler getListener() {
        return this.listener;
    }

    /**
     * Abstract like setListener; the implementing subclass must assign viewModel for getViewModel
     * to return it.
     */
    public abstract void setViewModel(@Nullable CctViewModel viewModel);

    @Nullable
    public CctViewModel getViewModel() {
        return this.viewModel;
    }
}
