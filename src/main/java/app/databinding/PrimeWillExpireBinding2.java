/*
 * Binds a prime-expiry dialog's two buttons to a ClickHandler through debounced callbacks. The
 * content container, text and list are only looked up by id and passed to the base class, not
 * bound. executeBindings installs the callbacks with bindPreventFastClick on a full rebind, and
 * each click enters onClicked, which reads the current listener and dispatches to it. Setting the
 * listener records a dirty bit and notifies, but the attached callbacks are not rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import binding.ActionListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialog;

import binding.BindingAdapterKt;

import app.listener.PreventFastClickCallback;

/**
 * Concrete binding for the prime-will-expire dialog; the activate button and the close image
 * button route clicks through PreventFastClickCallback ids 1 and 2.
 */
public class PrimeWillExpireBinding2 extends PrimeWillExpireBinding implements PreventFastClickCallback.ClickListener {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with plain ids take slots 3 to 5, after the tagged views at 0 to 2; the constructor
     * passes them to the base class.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.Nullable
    public final ActionListener mCallback1;
    @androidx.annotation.Nullable
    public final ActionListener mCallback2;
    @androidx.annotation.NonNull
    public final ImageButton mboundView2;
    /**
     * Bit 1 marks a new listener and bit 2 a full rebind.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }

    public PrimeWillExpireBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots are used: the tagged root, activate button and close button, plus the three
        // views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PrimeWillExpireBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[4]);
        // Only the tagged views at slots 0 to 2 have their tags cleared; the views at slots 3 to 5
        // are left as they are.
        this.activatePrimeButton.setTag(null);
        this.parentLayout.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 arrive as sourceId in onClicked. They are created before invalidateAll so
        // the first pass can attach them.
        this.mCallback1 = new PreventFastClickCallback(this, 1);
        this.mCallback2 = new PreventFastClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observed can report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 15, the id setListener notifies with, is accepted; any other id returns false.
        if (15 != variableId) {
            return false;
        }
        setListener((PrimeWillExpireDialog.ClickHandler) variable);
        return true;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable PrimeWillExpireDialog.ClickHandler ClickProxy) {
        this.listener = ClickProxy;
        synchronized (this) {
            // Bit 1 changes no view because executeBindings tests only bit 2; the callbacks read
            // the listener when a click happens.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after invalidateAll only; a later setListener clears bit 1 without reinstalling the
        // callbacks.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.activatePrimeButton, this.mCallback1);
            BindingAdapterKt.bindPreventFastClick(this.mboundView2, this.mCallback2);
        }
    }

    @Override
    public final void onClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Read at click time, so a null listener makes the click do nothing.
                PrimeWillExpireDialog.ClickHandler clickHandler = this.listener;
                if (clickHandler != null) {
                    clickHandler.onUpgrade();
                    return;
                }
                return;
            case 2:
                PrimeWillExpireDialog.ClickHandler clickHandler2 = this.listener;
                if (clickHandler2 != null) {
                    clickHandler2.onDismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
