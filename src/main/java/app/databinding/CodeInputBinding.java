/*
 * Concrete binding for the code input dialog that connects its cancel and confirm views to a
 * CodeInputDialog.ButtonHandler. The constructor maps the view tree into a seven-slot array,
 * passes the slots to the CodeInputDialogBinding base, clears the mapping tags and calls
 * invalidateAll. That call sets bit 0x2 and schedules executeBindings, which attaches two
 * ClickCallback instances. Each click returns through handleClick with callback id 1 or 2, and
 * handleClick reads the current listener field at that moment. Because of that late lookup,
 * setListener only sets bit 0x1 and notifies, and no view needs rewiring when the handler changes.
 */
package app.databinding;

import app.listener.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.common.dialog.CodeInputDialog;
import com.dorratec.vega.widget.CodeEditTextView;

public class CodeInputBinding extends CodeInputDialogBinding implements ClickCallback.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 are not
        // listed here, so mapBindings finds those views by the tags placed in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_title, 3);
        sViewsWithIds.put(R.id.code_input, 4);
        sViewsWithIds.put(R.id.button_divider, 6);
        sViewsWithIds.put(R.id.code_divider, 5);
    }

    // views
    @NonNull
    public final CardView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    // runtime
    public long mDirtyFlags = ~0L;

    public CodeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public CodeInputBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (CodeEditTextView) bindings[4], (View) bindings[6]
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , (View) bindings[5]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tags that were used for mapping. setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(view);
        // listeners
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (15 == variableId) {
            setListener((CodeInputDialog.ButtonHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CodeInputDialog.ButtonHandler clickProxy) {
        this.listener = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and starts another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listeners. A pass caused by setListener alone
        // (0x1) changes nothing, because the callbacks read the listener at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback5);
            this.confirmButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                // No observable fields are registered (the field count is 0), so no field change
                // ever asks for a rebind.
                return false;
        }
        return false;
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        final CodeInputDialog.ButtonHandler clickProxy = this.listener;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        if (callbackId == 1) {

            // A null listener turns the click into a no-op instead of an exception. For example,
            // tapping cancel before setListener runs does nothing.
            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.onCancel();
            }
        } else if (callbackId == 2) {

            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.onConfirm();
            }
        }
    }
}
