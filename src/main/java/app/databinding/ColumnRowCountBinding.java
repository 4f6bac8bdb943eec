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

/**
 * Abstract binding for the column_row_count layout, with a pair of decrease and increase buttons,
 * a seek bar and a count text for each axis, and one bindable LayoutViewModel.
 */
public abstract class ColumnRowCountBinding extends androidx.databinding.ViewDataBinding {
    @g.N_2
    public final ImageView columnDecrease;
    @g.N_2
    public final ImageView columnIncrease;
    @g.N_2
    public final TextView descriptionText;
    @g.N_2
    public final Guideline guideH1;
    @g.N_2
    public final Guideline guideH2;
    @g.N_2
    public final ImageView rowDecrease;
    @g.N_2
    public final ImageView rowIncrease;
    @g.N_2
    public final TextView sureText;
    @g.N_2
    public final TextView titleText;
    @g.N_2
    public final TextView xColonText;
    @g.N_2
    public final TextView xCountText;
    @g.N_2
    public final CommonSeekBar xCountBar;
    @g.N_2
    public final TextView yColonText;
    @g.N_2
    public final TextView yCountText;
    @g.N_2
    public final CommonSeekBar yCountBar;
    @androidx.databinding.Bindable
    public LayoutViewModel layoutModel;

    /**
     * Views arrive grouped by type rather than in field order; the guidelines come first, then the
     * image views, the seek bars and finally the text views, so any change to the layout must keep
     * this sequence.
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

    /**
     * A null layoutModel is accepted; the getter simply returns the stored value.
     */
    public abstract void setLayoutModel(@g.P_2 LayoutViewModel layoutModel);

    @g.P_2
    public LayoutViewModel getLayoutModel() {
        return layoutModel;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @g.N_2
    public static ColumnRowCountBinding inflateWithRoot(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup parent, boolean attachToParent) {
        return inflateWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.i());
    }

    @g.N_2
    public static ColumnRowCountBinding inflate(@g.N_2 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.i());
    }

    @g.N_2
    @Deprecated
    public static ColumnRowCountBinding inflateWithRootAndComponent(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup parent, boolean attachToParent, @g.P_2 Object bindingComponent) {
        // This cast is valid only while column_row_count generates this binding class.
        return (ColumnRowCountBinding) inflateInternal(inflater, R.layout.column_row_count, parent, attachToParent, bindingComponent);
    }

    @g.N_2
    @Deprecated
    public static ColumnRowCountBinding inflateWithComponent(@g.N_2 LayoutInflater inflater, @g.P_2 Object bindingComponent) {
        // A null parent with attachToParent false means the root is returned detached.
        return (ColumnRowCountBinding) inflateInternal(inflater, R.layout.column_row_count, null, false, bindingComponent);
    }

    public static ColumnRowCountBinding bind(@g.N_2 View view) {
        return bindWithComponent(view, DataBindingUtil.i());
    }

    @Deprecated
    public static ColumnRowCountBinding bindWithComponent(@g.N_2 View view, @g.P_2 Object bindingComponent) {
        // Binds an existing view, so the view must come from column_row_count.
        return (ColumnRowCountBinding) bind(bindingComponent, view, R.layout.column_row_count);
    }
}
