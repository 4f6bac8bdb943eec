/*
 * Gives typed access to the views of the ciexy_input_dialog layout: two text fields, three labels,
 * two text-view buttons and two plain views. It also holds a bindable button handler and a view
 * model. The static bind and inflate overloads resolve the default binding component, pass the
 * fixed layout id to ViewDataBinding and cast the result. The abstract setters are left to the
 * concrete binding.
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
import com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment;
import com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel;

public abstract class CiexyInputDialogBinding extends ViewDataBinding {

    @Bindable
    protected CiexyInputDialogFragment.ButtonHandler handler;

    /**
     * Typed as TextView, so the cancel and OK controls are plain text views, not Button widgets.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText etX;

    @NonNull
    public final EditText etY;

    @Bindable
    protected CiexyViewModel viewModel;

    @NonNull
    public final TextView tvCiexyX;

    @NonNull
    public final TextView tvCiexyY;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    /**
     * Parameter order differs from field order: tv1, tv2 and tv3 become tvCiexyX, tvCiexyY and
     * tvHint, and tvCancel and tvOk become btnCancel and btnOk. Callers must pass views in this
     * parameter order, not in the declared field order.
     */
    public CiexyInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etX, EditText etY, TextView tv1, TextView tv2, TextView tv3, TextView tvCancel, TextView tvOk, View v1, View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etX = etX;
        this.etY = etY;
        this.tvCiexyX = tv1;
        this.tvCiexyY = tv2;
        this.tvHint = tv3;
        this.btnCancel = tvCancel;
        this.btnOk = tvOk;
        this.viewFirst = v1;
        this.viewSecond = v2;
    }

    /**
     * Forwards with the default component; the view must come from ciexy_input_dialog, since the
     * layout id passed on is fixed.
     */
    public static CiexyInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root keeps no parent-based layout
     * params.
     */
    @NonNull
    public static CiexyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the field as it was last stored, or null if nothing has been stored.
     */
    @Nullable
    public CiexyInputDialogFragment.ButtonHandler getHandler() {
        return this.handler;
    }

    @Nullable
    public CiexyViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract; the concrete binding stores the handler and decides how it reaches the two button
     * views.
     */
    public abstract void setHandler(@Nullable CiexyInputDialogFragment.ButtonHandler handler);

    public abstract void setViewModel(@Nullable CiexyViewModel viewModel);

    @Deprecated
    public static CiexyInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CiexyInputDialogBinding) ViewDataBinding.bind(component, view, R.layout.ciexy_input_dialog);
    }

    /**
     * Attaches to root only when attachToRoot is true, but root still supplies layout params.
     */
    @NonNull
    public static CiexyInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CiexyInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CiexyInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ciexy_input_dialog, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static CiexyInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CiexyInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ciexy_input_dialog, null, false, component);
    }
}
