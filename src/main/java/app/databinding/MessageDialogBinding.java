package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.MaxHeightScrollView;

import g.N_2;
import g.P_2;

/**
 * Base binding for the message dialog layout. The subclass supplies the views through the
 * constructor and fills them in.
 */
public abstract class MessageDialogBinding extends androidx.databinding.ViewDataBinding {
    @N_2
    public final View bottomDivider;
    @N_2
    public final TextView cancelText;
    @N_2
    public final TextView contentText;
    @N_2
    public final View divider;
    @N_2
    public final TextView okText;
    @N_2
    public final MaxHeightScrollView scrollView;
    @N_2
    public final TextView titleText;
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
    @N_2
    public static MessageDialogBinding inflate(@N_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @N_2
    public static MessageDialogBinding inflate(@N_2 LayoutInflater inflater,
        @P_2 Object bindingComponent) {
        // The cast holds only if the messageDialog layout is a data-binding layout that produces
        // this type.
        return (MessageDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.messageDialog, null, false, bindingComponent);
    }
    @N_2
    public static MessageDialogBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @N_2
    @Deprecated
    public static MessageDialogBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object bindingComponent) {
        // Passing attachToRoot true adds the view to root. With false, root is used only for
        // layout params.
        return (MessageDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.messageDialog, root, attachToRoot, bindingComponent);
    }
    public static MessageDialogBinding bind(@N_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageDialogBinding bind(@N_2 View view, @P_2 Object bindingComponent) {
        // Binds a view that is already inflated. The view must come from the messageDialog layout.
        return (MessageDialogBinding)bind(bindingComponent, view, com.dorratec.vega.AppResources.LayoutIds.messageDialog);
    }
}
