/*
 * Gives typed access to the views of fragment_cct_match and to one bindable CctMatchViewModel, and
 * offers static methods that either bind a view that already exists or inflate the layout.
 * bindView, inflateLayout and inflateLayoutWithRoot add DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads are the only methods here that call
 * ViewDataBinding and cast the result to this type. This class never assigns the view model:
 * getViewModel returns what a subclass's setViewModel stored, or null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.cctmatch.CctMatchViewModel;
import com.dorratec.vega.widget.CoverView;

/**
 * Binding base for the layout referenced by R.layout.fragment_cct_match; the concrete
 * subclass fills the views and implements the setters.
 */
public abstract class CctMatchBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cctLayout;
    @NonNull
    public final Flow colorFlow;
    @NonNull
    public final ImageView colorImage;
    @NonNull
    public final ImageView frameFocusImage;
    @NonNull
    public final ImageFilterView switchImage;
    /**
     * Holds a binding object rather than a View, so the picker's own views are reached through its
     * fields.
     */
    @NonNull
    public final ColorPickerBinding2 picker;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView cctValueText;
    @NonNull
    public final TextView cctTitleText;
    @NonNull
    public final TextView pickText;
    @NonNull
    public final CoverView coverView;
    @NonNull
    public final ImageView selectColorImage;
    @Bindable
    protected CctMatchViewModel viewModel;

    public CctMatchBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cctLayout
            , Flow colorFlow
            , ImageView colorImage
            , ImageView frameFocusImage
            , ImageFilterView switchImage
            , ColorPickerBinding2 picker
            , PreviewView previewView
            , TextView cctValueText
            , TextView cctTitleText
            , TextView pickText
            , CoverView coverView
            , ImageView selectColorImage
    ) {
        // Views are assigned by position, and six of them share types (three ImageViews, three
        // TextViews). Swapped arguments would compile yet store the wrong view, so keep the order
        // matching the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.cctLayout = cctLayout;
        this.colorFlow = colorFlow;
        this.colorImage = colorImage;
        this.frameFocusImage = frameFocusImage;
        this.switchImage = switchImage;
        this.picker = picker;
        this.previewView = previewView;
        this.cctValueText = cctValueText;
        this.cctTitleText = cctTitleText;
        this.pickText = pickText;
        this.coverView = coverView;
        this.selectColorImage = selectColorImage;
    }

    public abstract void setViewModel(@Nullable CctMatchViewModel viewModel);

    @Nullable
    public CctMatchViewModel getViewModel() {
        return viewModel;
    }

    public static CctMatchBinding2 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CctMatchBinding2 bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // A binding of another class makes the cast throw ClassCastException. A null result comes
        // back as null, since this method carries no @NonNull promise.
        return (CctMatchBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_cct_match);
    }

    @NonNull
    public static CctMatchBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CctMatchBinding2 inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot pass through unchanged.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CctMatchBinding2 inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root is used only
        // to build layout parameters.
        return (CctMatchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cct_match
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CctMatchBinding2 inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent: the view is returned detached, and its root size attributes are not applied
        // as layout parameters.
        return (CctMatchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cct_match
                , null, false, component);
    }
}
