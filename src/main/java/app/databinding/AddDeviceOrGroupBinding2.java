/*
 * Connects two cards in an add-device-or-group layout to an action proxy. Each card gets a
 * ClickCallback with id 1 or 2, attached on a full rebind. A click calls handleClick, which reads
 * the current proxy and sends id 1 to onAddDevice and id 2 to onAddGroup. The proxy is the only
 * variable and nothing is observed, so the rebind state is just two bits in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.studio.device.AddDeviceOrGroupDialogFragment;

import app.listener.ClickCallback;

public class AddDeviceOrGroupBinding2 extends AddDeviceOrGroupBinding implements ClickCallback.ClickHandler {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final ConstraintLayout containerLayout;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 1 marks a new proxy and bit 2 a full rebind; only bit 2 changes any view.
     */
    public long dirtyFlags = -1;

    public AddDeviceOrGroupBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are used: the root layout at 0 and the two cards at 1 and 2. They are found
        // by tag because there is no id map and no include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AddDeviceOrGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[2]);
        this.cardAddDevice.setTag(null);
        this.cardAddGroup.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has listeners to attach. The
        // id given here becomes the sourceId that handleClick receives.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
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
        // The local field count is 0, so nothing is registered that could report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 13, the one setProxy notifies with, is accepted; any other id returns false.
        if (13 == variableId) {
            setProxy((AddDeviceOrGroupDialogFragment.ActionProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProxy(@androidx.annotation.Nullable AddDeviceOrGroupDialogFragment.ActionProxy Proxy) {
        this.proxy = Proxy;
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass, which clears it without
            // touching any view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are installed only on full invalidation, because they read this.proxy lazily
        // at click time, so changing the proxy needs no reattachment.
        if ((dirtyFlags & 2) != 0) {
            this.cardAddDevice.setOnClickListener(this.mCallback1);
            this.cardAddGroup.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Read at click time, so a proxy set after binding is used. A null proxy makes the
                // click do nothing.
                AddDeviceOrGroupDialogFragment.ActionProxy actionProxy = this.proxy;
                if (actionProxy != null) {
                    actionProxy.onAddDevice();
                    return;
                }
                return;
            case 2:
                AddDeviceOrGroupDialogFragment.ActionProxy actionProxy2 = this.proxy;
                if (actionProxy2 != null) {
                    actionProxy2.onAddGroup();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
