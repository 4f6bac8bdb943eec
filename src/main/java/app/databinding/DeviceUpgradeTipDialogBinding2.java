/*
 * Binds the views of the device_upgrade_tip_dialog layout to typed fields and holds three bindable
 * variables: an action handler and two nullable Boolean flags for the OK and cancel texts. Callers
 * get an instance from one of the inflate overloads, which build a new view tree, or from bind,
 * which wraps a tree that is already inflated. Every path ends in ViewDataBinding with the same
 * layout id. The setters are abstract, so a concrete subclass decides how each variable reaches
 * the views, while the getters here only read the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog;

public abstract class DeviceUpgradeTipDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final View bottomDivider;

    @Bindable
    public DeviceUpgradeTipDialog.ActionHandler mUpgradeTip;

    /**
     * This is a nullable box, and the getter returns null until a value is stored, so callers that
     * unbox it must check for null first.
     */
    @Bindable
    public Boolean mOkEnabled;

    @Bindable
    public Boolean mCancelEnabled;

    /**
     * Each view argument is stored in its matching final field by position: for example, tvCancel
     * becomes cancelText and v1 becomes bottomDivider. The super call comes first, as Java
     * requires, and hands the component, root and local field count to ViewDataBinding.
     */
    public DeviceUpgradeTipDialogBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier br, View line2, RecyclerView rv,
            ScrollView sv, TextView tvCancel, TextView tvOk, TextView tvTip,
            View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = br;
        this.divider = line2;
        this.recyclerView = rv;
        this.scrollView = sv;
        this.cancelText = tvCancel;
        this.okText = tvOk;
        this.tipText = tvTip;
        this.bottomDivider = v1;
    }

    @NonNull
    public static DeviceUpgradeTipDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component and goes through the two-argument form, which
        // inflates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceUpgradeTipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceUpgradeTipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in this call or the one below, and the cast succeeds only if the
        // binding created for this layout is a subclass of this type.
        return (DeviceUpgradeTipDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.device_upgrade_tip_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceUpgradeTipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DeviceUpgradeTipDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.device_upgrade_tip_dialog, null, false, component);
    }

    public static DeviceUpgradeTipDialogBinding2 bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one; the view must belong to
        // device_upgrade_tip_dialog or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceUpgradeTipDialogBinding2 bind(@NonNull View view,
            @Nullable Object component) {
        return (DeviceUpgradeTipDialogBinding2) ViewDataBinding.bind(component, view, R.layout.device_upgrade_tip_dialog);
    }

    public abstract void setUpgradeTip(@Nullable DeviceUpgradeTipDialog.ActionHandler upgradeTip);

    @Nullable
    public DeviceUpgradeTipDialog.ActionHandler getUpgradeTip() {
        // Returns the stored handler without requesting any rebind.
        return mUpgradeTip;
    }

    public abstract void setOkEnabled(@Nullable Boolean okEnabled);

    @Nullable
    public Boolean getOkEnabled() {
        return mOkEnabled;
    }

    public abstract void setCancelEnabled(@Nullable Boolean cancelEnabled);

    @Nullable
    public Boolean getCancelEnabled() {
        return mCancelEnabled;
    }
}
