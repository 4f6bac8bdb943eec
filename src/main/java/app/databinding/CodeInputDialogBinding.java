/*
 * Binds the dialog_code_input layout for a code-entry dialog, exposing its code field, cancel and
 * confirm buttons, title and two line views as final fields, and holding one bindable button
 * handler. Instances come only from the static inflate and bind overloads, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * supplies setListener and the binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.common.dialog.CodeInputDialog;
import com.dorratec.vega.widget.CodeEditTextView;

/**
 * Abstract, so a subclass constructor must pass in the views and implement setListener.
 */
public abstract class CodeInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final CodeEditTextView codeInput;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerLine;
    /**
     * Returned unchanged by getListener and null until something assigns it.
     */
    @Bindable
    public CodeInputDialog.ButtonHandler listener;

    public CodeInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CodeEditTextView codeInput, View bottomLine, TextView cancelButton, TextView confirmButton, TextView titleView, View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.bottomLine = bottomLine;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.dividerLine = dividerLine;
    }

    public abstract void setListener(@Nullable CodeInputDialog.ButtonHandler buttonHandler);

    @Nullable
    public CodeInputDialog.ButtonHandler getListener() {
        return listener;
    }

    /**
     * The convenience overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
     * variants, so every inflate path uses the same layout id.
     */
    @NonNull
    public static CodeInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params,
        // and attachToRoot decides whether the new view is added to it.
        return (CodeInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_code_input, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CodeInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached, with no parent layout params applied.
        return (CodeInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_code_input, null, false, bindingComponent);
    }

    public static CodeInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeInputDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes it came from dialog_code_input.
        return (CodeInputDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_code_input);
    }
}
