/*
 * Holds references to the title, content, OK and cancel texts, two divider views and a
 * MaxHeightScrollView of a message dialog layout, and declares no variables. All three factory
 * paths take the layout id from AppResources.LayoutIds.messageDialog rather than from R.layout.
 * Pointing this class at a different layout therefore means changing that constant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.MaxHeightScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView okText;
    @NonNull
    public final MaxHeightScrollView scrollView;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order differs from the order in which the fields are declared: line2 becomes
     * bottomDivider and v1 becomes divider. Both are plain Views, so swapping them compiles
     * without error.
     */
    public MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line2, MaxHeightScrollView scrollView, TextView tvCancel, TextView tvContent,
        TextView tvOk, TextView tvTitle, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = line2;
        this.scrollView = scrollView;
        this.cancelText = tvCancel;
        this.contentText = tvContent;
        this.okText = tvOk;
        this.titleText = tvTitle;
        this.divider = v1;
    }
    /**
     * Inflates without a parent and with the default component, so the caller adds the root view
     * where it is needed.
     */
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (MessageDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.messageDialog, null, false, bindingComponent);
    }
    @NonNull
    public static MessageDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters; if
     * attachToRoot is true, the views are added to root.
     */
    @NonNull
    @Deprecated
    public static MessageDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MessageDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.messageDialog, root, attachToRoot, bindingComponent);
    }
    public static MessageDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of the message dialog layout instead of inflating a new one.
     */
    @Deprecated
    public static MessageDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MessageDialogBinding)bind(bindingComponent, view, com.dorratec.vega.AppResources.LayoutIds.messageDialog);
    }
}
