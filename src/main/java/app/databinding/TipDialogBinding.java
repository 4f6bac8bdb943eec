package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog;

import kotlinx.coroutines.flow.StateFlow;
import upgrade.ui.MxUpgradeResultUi;

/**
 * Base binding for the tip dialog layout, with a state flow of upgrade result UI and an upgrade
 * proxy as bindable variables.
 */
public abstract class TipDialogBinding extends ViewDataBinding {

    /**
     * Binds the layout for a TipDialog to the provided view using the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @return The binding of the layout.
     */
    public static TipDialogBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a TipDialog to the provided view and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the layout.
     */
    @Deprecated
    public static TipDialogBinding bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes TIP_DIALOG is bound by a subclass of this type.
        return (TipDialogBinding)ViewDataBinding.bind(component, root, AppResources.LayoutIds.TIP_DIALOG);
    }

    /**
     * Inflates the layout for a TipDialog with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for a TipDialog with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout to or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a TipDialog with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A null root means the view is not attached even when attachToRoot is true.
        return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TIP_DIALOG, root, attachToRoot,
            component);
    }

    /**
     * Inflates and binds the layout for a TipDialog with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates detached; the dialog must set the returned root as its content.
        return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TIP_DIALOG, null, false,
            component);
    }

    /**
     * Implementations are expected to register this flow so later emissions trigger rebinds;
     * assigning the field alone does not.
     */
    public abstract void setStateFlow(@androidx.annotation.Nullable StateFlow<MxUpgradeResultUi> stateFlow);
    @androidx.annotation.Nullable
    public StateFlow<MxUpgradeResultUi> getStateFlow() {
        return stateFlow;
    }
    @Bindable
    protected StateFlow<MxUpgradeResultUi> stateFlow;

    /**
     * The listener may be null; a subclass must check it before dispatching clicks to it.
     */
    public abstract void setListener(@androidx.annotation.Nullable MxDeviceUpgradeResultDialog.UpgradeProxy listener);
    @androidx.annotation.Nullable
    public MxDeviceUpgradeResultDialog.UpgradeProxy getListener() {
        return listener;
    }
    @Bindable
    protected MxDeviceUpgradeResultDialog.UpgradeProxy listener;

    @androidx.annotation.NonNull
    public final ImageView tipIcon;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final RecyclerView paramList;

    @androidx.annotation.NonNull
    public final TextView cancel;

    @androidx.annotation.NonNull
    public final TextView ok;

    @androidx.annotation.NonNull
    public final TextView tip;

    @androidx.annotation.NonNull
    public final TextView tipState;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final View divider;
    /**
     * Constructor argument names differ from the fields, for example ivTipState becomes tipIcon
     * and v1 becomes divider.
     */
    public TipDialogBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ImageView ivTipState, View line,
          RecyclerView rvParams, TextView tvCancel, TextView tvOk,
          TextView tvTip, TextView tvTipState, TextView tvTitle, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipIcon = ivTipState;
        this.line = line;
        this.paramList = rvParams;
        this.cancel = tvCancel;
        this.ok = tvOk;
        this.tip = tvTip;
        this.tipState = tvTipState;
        this.title = tvTitle;
        this.divider = v1;
    }
}
