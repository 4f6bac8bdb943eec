/*
 * Holds typed references to the views of the device_operate_fail layout, so callers reach them as
 * fields instead of by id lookups. These views are a confirm button, two guidelines, an image, a
 * list and two text views. An instance comes from bind on an already inflated root view or from an
 * inflate overload. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overload that takes one, which hands the layout id to
 * ViewDataBinding and casts the result. The class is abstract, so instances come from these
 * factories rather than from new.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class FailedDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final ImageView ivFailed;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public FailedDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnConfirm, Guideline glEnd, Guideline glStart,
            ImageView ivFailed, RecyclerView rvList, TextView tvSubTitle, TextView tvTitle) {
        // Java requires the super call first. The count passed on sizes the base class's tracking
        // of observable local fields, and the view fields are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivFailed = ivFailed;
        this.rvList = rvList;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static FailedDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FailedDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FailedDialogBinding)bind(component, view, R.layout.device_operate_fail);
    }

    @NonNull
    public static FailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FailedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FailedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to root.
        return (FailedDialogBinding)inflateInternal(inflater, R.layout.device_operate_fail,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FailedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FailedDialogBinding)inflateInternal(inflater, R.layout.device_operate_fail, null, false, component);
    }
}
