/*
 * Gives typed access to the views of the input_dialog layout and holds two bindable values, a
 * maximum length and a show-clear flag. The views are an edit text, a clear icon, count, title,
 * message and two action text views, plus two plain views. Inflation and binding go through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * passed. The concrete subclass supplies the views and implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;

/**
 * 输入框弹出对话框
 */
public abstract class InputDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final View view1;
    /**
     * Both bindable values are boxed and start as null; the getters return them exactly as stored,
     * so callers must handle null.
     */
    @Bindable
    public Integer maxLength;
    @Bindable
    public Boolean showClear;

    /**
     * Parameter order differs from field order: the view for view1 comes before tvMessage here, so
     * arguments must follow this signature, not the field list.
     */
    public InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView ivClear,
                                 View line2, TextView tvCancel, TextView tvCount, TextView tvOk,
                                 TextView tvTitle, View v1, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.line2 = line2;
        this.tvCancel = tvCancel;
        this.tvCount = tvCount;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.view1 = v1;
        this.tvMessage = tvMessage;
    }

    public static InputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for an existing view under the input_dialog layout id; the cast
        // assumes the view came from that layout.
        return (InputDialogBinding) bind(component, view, R.layout.input_dialog);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_dialog
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, returning a detached root that the caller must attach or set as
        // content.
        return (InputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_dialog
                , null, false, component);
    }

    @Nullable
    public Boolean getShowClear() {
        return showClear;
    }

    /**
     * Implemented by the subclass; getShowClear only reflects what that implementation writes into
     * showClear.
     */
    public abstract void setShowClear(@Nullable Boolean ShowClear);

    @Nullable
    public Integer getMaxLength() {
        return maxLength;
    }

    public abstract void setMaxLength(@Nullable Integer MaxLength);
}
