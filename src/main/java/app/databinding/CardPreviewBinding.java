/*
 * Binds a card view that holds an icon and a title but has no bound variables or expressions. The
 * views are located and kept in fields, and each binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public class CardPreviewBinding extends IconCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pending binding updates; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    static {
        // The icon and title are found by id and placed in slots 1 and 2. Slot 0 is the card root,
        // which is why mapBindings is given three slots.
        sViewsWithIds.put(R.id.card_icon, 1);
        sViewsWithIds.put(R.id.card_title, 2);
    }

    public CardPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass. The lock matches the
        // one used by invalidateAll() and hasPendingBindings().
        synchronized(this) {
                mDirtyFlags = 0L;
                return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag is enough to make hasPendingBindings() report pending work until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so no change ever causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
