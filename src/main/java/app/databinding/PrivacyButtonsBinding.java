/*
 * Connects the confirm and cancel buttons of a privacy screen to a
 * PrivacyChangeFragment.ClickHandler. Two ClickCallback listeners are created once, with source
 * ids 1 and 2, and attached on a full rebind. Each click goes to handleClick, which looks up the
 * handler current at that moment. Changing the handler therefore only stores it and marks bit 1,
 * without reattaching any listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.privacy.PrivacyChangeFragment;

public class PrivacyButtonsBinding extends FragmentPrivacyChangeBinding implements ClickCallback.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @Nullable
    public final View.OnClickListener confirmListener;
    @Nullable
    public final View.OnClickListener cancelListener;
    public long mDirtyFlags;

    public PrivacyButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five views: 0 is the root, 1 confirm, 2 cancel, and 3 and 4 are the title and
        // content texts placed by the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PrivacyButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        // The source id given to each callback is the value handleClick switches on: 1 for
        // confirm, 2 for cancel.
        this.confirmListener = new ClickCallback(this, 1);
        this.cancelListener = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the full-rebind bit 2 attaches the listeners. Bit 1 from setPrivacyListener is not
        // checked because the handler is read at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrivacyListener(@Nullable PrivacyChangeFragment.ClickHandler click) {
        // The new handler takes effect on the next click without any view being updated.
        this.privacyListener = click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 != variableId) {
            return false;
        } else {
            this.setPrivacyListener((PrivacyChangeFragment.ClickHandler) variable);
            return true;
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // A confirm click calls showDeclineDialog on the handler; with a null handler the
                // click does nothing.
                PrivacyChangeFragment.ClickHandler confirmHandler = this.privacyListener;
                if (confirmHandler != null) {
                    confirmHandler.showDeclineDialog();
                }
                break;
            case 2:
                PrivacyChangeFragment.ClickHandler cancelHandler = this.privacyListener;
                // A cancel click calls agreeAndDismiss on the handler, again only when one is set.
                if (cancelHandler != null) {
                    cancelHandler.agreeAndDismiss();
                }
        }

    }

    static {
        // Title and content have ids but no expressions; the map places them at slots 3 and 4 for
        // the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.contentText, 4);
    }
}
