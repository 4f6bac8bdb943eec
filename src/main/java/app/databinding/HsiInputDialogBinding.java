/*
 * Declares the typed view fields and the bindable listener for the hsi_input_dialog layout,
 * together with static factories that build the binding. The factories only cast what
 * ViewDataBinding.bind or inflateInternal returns for that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component variants, so
 * each operation ends in a single implementation. A subclass supplies setListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.hsi.HsiInputDialogFragment;

public abstract class HsiInputDialogBinding extends ViewDataBinding {

    @NonNull
    public final View v1;

    @NonNull
    public final EditText etSaturation;

    @NonNull
    public final EditText etHue;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final View v2;

    /**
     * The field is protected so a subclass's setListener can store into it. getListener reads it
     * back and returns null until a listener has been set.
     */
    @Bindable
    protected HsiInputDialogFragment.DialogActions listener;

    /**
     * The parameters tv1, tv2 and tv3 go into tvLabel1, tvLabel2 and tvLabel3. The superclass
     * receives only the component, the root and the local field count.
     */
    public HsiInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHue, EditText etSaturation, TextView tv1, TextView tv2, TextView tv3, TextView tvCancel, TextView tvOk, View v1, View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHue = etHue;
        this.etSaturation = etSaturation;
        this.tvLabel1 = tv1;
        this.tvLabel2 = tv2;
        this.tvLabel3 = tv3;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.v1 = v1;
        this.v2 = v2;
    }

    public static HsiInputDialogBinding bind(@NonNull View view) {
        // Uses the default component, so callers never pass one explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HsiInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (HsiInputDialogBinding) ViewDataBinding.bind(component, view, R.layout.hsi_input_dialog);
    }

    @NonNull
    public static HsiInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HsiInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HsiInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HsiInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hsi_input_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HsiInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false leaves the inflated hierarchy unattached,
        // so the caller must add it to a parent.
        return (HsiInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hsi_input_dialog, null, false, component);
    }

    public abstract void setListener(@Nullable HsiInputDialogFragment.DialogActions listener);

    @Nullable
    public HsiInputDialogFragment.DialogActions getListener() {
        return listener;
    }

}
