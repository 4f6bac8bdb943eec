/*
 * Gives typed access to the fx_edit layout: a toolbar, six icon buttons, three text views, a
 * spacing view and an FxEditAxisView, plus one bindable FxAxisViewModel. Callers get an instance
 * from inflate, which builds the tree from R.layout.fx_edit, or from bind on an existing tree.
 * Both routes go through ViewDataBinding, which creates the concrete subclass. View fields are
 * fixed at construction. The view model is written through the abstract setFxEffect and read back
 * with getFxEffect.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.fx.FxAxisViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxEditAxisView;

public abstract class FxEditBinding extends ViewDataBinding {
    @NonNull
    public final Space topMenuSpace;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView layoutPreviewIcon;

    @NonNull
    public final ImageView zoomInIcon;

    @NonNull
    public final ImageView zoomOutIcon;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView addGroupText;

    @NonNull
    public final TextView addUnitText;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final FxEditAxisView axisView;

    /**
     * Public field. Writing it directly skips setFxEffect and any refresh its implementation does.
     */
    @Bindable
    public FxAxisViewModel fxEffect;

    /**
     * Fields are filled by position from differently named parameters, for example glTopMenu
     * becomes topMenuSpace and vAxis becomes axisView. Reordering the parameters would silently
     * swap views of the same type, such as the six ImageViews.
     */
    public FxEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Space glTopMenu, ImageView ivClear, ImageView ivCopy,
            ImageView ivDelete, ImageView ivLayoutPreview, ImageView ivZoomIn, ImageView ivZoomOut, MaterialToolbar toolbar, TextView tvAddGroup,
            TextView tvAddUnit, TextView tvSure, FxEditAxisView vAxis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topMenuSpace = glTopMenu;
        this.clearIcon = ivClear;
        this.copyIcon = ivCopy;
        this.deleteIcon = ivDelete;
        this.layoutPreviewIcon = ivLayoutPreview;
        this.zoomInIcon = ivZoomIn;
        this.zoomOutIcon = ivZoomOut;
        this.toolbar = toolbar;
        this.addGroupText = tvAddGroup;
        this.addUnitText = tvAddUnit;
        this.sureText = tvSure;
        this.axisView = vAxis;
    }

    /**
     * Implemented by the concrete subclass. null is allowed, as the annotation shows.
     */
    public abstract void setFxEffect(@Nullable FxAxisViewModel fxEffect);

    @Nullable
    public FxAxisViewModel getFxEffect() {
        return fxEffect;
    }

    /**
     * Fills in the default component from DataBindingUtil. attachToRoot true adds the inflated
     * tree to root.
     */
    @NonNull
    public static FxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Casts the result to FxEditBinding, which holds because R.layout.fx_edit is the layout
        // this class belongs to.
        return (FxEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fx_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FxEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() and give it layout
        // parameters.
        return (FxEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fx_edit, null, false, component);
    }

    /**
     * Binds an fx_edit tree that already exists, using the default component.
     */
    public static FxEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FxEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view; a view from another layout would not cast to
        // FxEditBinding.
        return (FxEditBinding) ViewDataBinding.bind(component, view, R.layout.fx_edit);
    }
}
