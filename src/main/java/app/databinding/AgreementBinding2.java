/*
 * Binds the agreement screen: it maps the layout's views into the AgreementBinding fields, wires
 * the two buttons to click callbacks, and forwards clicks to the AgreementFragment.ClickProxy that
 * was last set. All state lives in one dirtyFlags word guarded by synchronized(this). setAgreement
 * and invalidateAll set bits and request a rebind, and executeBindings takes those bits and clears
 * them. The listener objects are built once in the constructor and attached only when the 0x2 bit
 * is seen, so the proxy can change later without re-attaching them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.privacy.AgreementFragment;
import com.dorratec.vega.widget.ScrollWebView;

public class AgreementBinding2 extends AgreementBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 3 to 5 of the bindings array are found by view id. The root and the two buttons
        // (slots 0 to 2) are not listed here, but the constructor still reads all six slots.
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.web_view, 4);
        VIEW_IDS.put(R.id.button_layout, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener agreeListener;
    @Nullable
    public final android.view.View.OnClickListener exitListener;

    public AgreementBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: index 0 is the root and indices 1 to 5 are the
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public AgreementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialToolbar) bindings[3]
            , (ScrollWebView) bindings[4]
            );
        // Clearing the tags that mapBindings used leaves no stale binding tags on these views;
        // setRootTag then marks the root with this binding.
        this.agreeButton.setTag(null);
        this.rejectButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        agreeListener = new ClickCallback(this, 2);
        exitListener = new ClickCallback(this, 1);
        // Sets dirtyFlags to 0x2 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (13 == variableId) {
            setAgreement((AgreementFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreement(@Nullable AgreementFragment.ClickProxy Click) {
        this.mAgreement = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
    // The proxy is read at click time, so a click before setAgreement, or after the proxy is set
    // to null, does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            AgreementFragment.ClickProxy agreementHandler = this.mAgreement;
            boolean agreementHandlerJavaLangObjectNull = (agreementHandler) != (null);
            if (agreementHandlerJavaLangObjectNull) {
                agreementHandler.exit();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            AgreementFragment.ClickProxy agreementHandler = this.mAgreement;
            boolean agreementHandlerJavaLangObjectNull = (agreementHandler) != (null);
            if (agreementHandlerJavaLangObjectNull) {
                agreementHandler.agree();
            }
            break;
        }
    }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setAgreement that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setAgreement makes them 0x3. Since
        // 0x3 & 0x2 is nonzero, the listeners are attached. A later setAgreement leaves only 0x1,
        // and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreeButton.setOnClickListener(agreeListener);
            this.rejectButton.setOnClickListener(exitListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreement
        flag 1 (0x2L): null
    flag mapping end*/
}
