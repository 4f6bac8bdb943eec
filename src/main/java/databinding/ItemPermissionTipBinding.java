/*
 * Binds one permission tip row. The tip supplies resource ids for an icon, a title and a tip text,
 * which are pushed into the image and two text views whenever the tip is set or a full pass runs.
 * Bit 0x1 marks a new tip and 0x2 a full rebind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PermissionTipBinding;
import com.dorratec.vega.privacy.PermissionTip;

public class ItemPermissionTipBinding extends PermissionTipBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is registered as ID-only; all 4 slots come from tagged
     * views.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView tipTextView;
    public long mDirtyFlags = -1L;

    public ItemPermissionTipBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPermissionTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 1 the icon, 2 the title and 3 the tip text. The tip text view is
        // held by this class, while the other two are passed to the parent.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTextView = (android.widget.TextView) bindings[3];
        this.tipTextView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so a full pass also applies the current tip.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable belongs elsewhere.
        if (54 == variableId) {
            setPermissionTip((PermissionTip) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPermissionTip(@androidx.annotation.Nullable PermissionTip Item) {
        this.mPermissionTip = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        int PermissionTipIcon1 = 0;
        com.dorratec.vega.privacy.PermissionTip PermissionTip = mPermissionTip;
        int PermissionTipTitle = 0;
        int PermissionTipIcon2 = 0;
        // Either bit sends the current tip's values to the views. With no tip, all three ids stay
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (PermissionTip != null) {
                // read permissionTip.title
                PermissionTipTitle = PermissionTip.getTitle();
                // read permissionTip.icon
                PermissionTipIcon2 = PermissionTip.getIcon();
                // read permissionTip.tip
                PermissionTipIcon1 = PermissionTip.getTip();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setImageResource(PermissionTipIcon2);
            // setText with an int looks up a string resource; PermissionTipIcon1 holds the value
            // read from getTip.
            this.tipTextView.setText(PermissionTipIcon1);
            this.titleText.setText(PermissionTipTitle);
        }
    }
}
