/*
 * Declares typed view references and a bindable LayoutViewModel for the column_row_count layout,
 * and leaves setLayoutModel to a concrete subclass. The static factories either inflate that
 * layout or bind an existing view of it through the library, then cast the result to this type.
 * The variants without a component argument pass DataBindingUtil's default component. The
 * constructor only stores the views that the subclass has already mapped and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.R;
import com.dorratec.vega.studio.layout.LayoutViewModel;
import com.dorratec.vega.widget.CommonSeekBar;

public abstract class ColumnRowCountBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView columnDecrease;
    @androidx.annotation.NonNull
    public final ImageView columnIncrease;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    @androidx.annotation.NonNull
    public final Guideline guideH1;
    @androidx.annotation.NonNull
    public final Guideline guideH2;
    @androidx.annotation.NonNull
    public final ImageView rowDecrease;
    @androidx.annotation.NonNull
    public final ImageView rowIncrease;
    @androidx.annotation.NonNull
    public final TextView sureText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView xColonText;
    @androidx.annotation.NonNull
    public final TextView xCountText;
    @androidx.annotation.NonNull
    public final CommonSeekBar xCountBar;
    @androidx.annotation.NonNull
    public final TextView yColonText;
    @androidx.annotation.NonNull
    public final TextView yCountText;
    @androidx.annotation.NonNull
    public final CommonSeekBar yCountBar;
    /**
     * Public: writing this field directly skips setLayoutModel, so no property change is notified
     * and no rebind is requested.
     */
    @androidx.databinding.Bindable
    public LayoutViewModel layoutModel;

    /**
     * _localFieldCount goes to the base class, which uses it for the observable fields it tracks.
     * The view arguments arrive already cast by the subclass.
     */
    public ColumnRowCountBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideH1, Guideline guideH2, ImageView columnDecrease, ImageView columnIncrease, ImageView rowDecrease, ImageView rowIncrease, CommonSeekBar xCountBar, CommonSeekBar yCountBar, TextView descriptionText, TextView sureText, TextView titleText, TextView xColonText, TextView xCountText, TextView yColonText, TextView yCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideH1 = guideH1;
        this.guideH2 = guideH2;
        this.columnDecrease = columnDecrease;
        this.columnIncrease = columnIncrease;
        this.rowDecrease = rowDecrease;
        this.rowIncrease = rowIncrease;
        this.xCountBar = xCountBar;
        this.yCountBar = yCountBar;
        this.descriptionText = descriptionText;
        this.sureText = sureText;
        this.titleText = titleText;
        this.xColonText = xColonText;
        this.xCountText = xCountText;
        this.yColonText = yColonText;
        this.yCountText = yCountText;
    }

    public abstract void setLayoutModel(@androidx.annotation.Nullable LayoutViewModel layoutModel);

    @androidx.annotation.Nullable
    public LayoutViewModel getLayoutModel() {
        return layoutModel;
    }

    @androidx.annotation.NonNull
    public static ColumnRowCountBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ColumnRowCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ColumnRowCountBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and this cast holds only because
        // column_row_count maps to this binding type.
        return (ColumnRowCountBinding) inflateInternal(inflater, R.layout.column_row_count, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ColumnRowCountBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ColumnRowCountBinding) inflateInternal(inflater, R.layout.column_row_count, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated column_row_count layout, or the lookup or the cast can
     * fail.
     */
    public static ColumnRowCountBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnRowCountBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ColumnRowCountBinding) bind(bindingComponent, view, R.layout.column_row_count);
    }
}
