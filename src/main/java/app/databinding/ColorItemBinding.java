/*
 * Binds a color item card layout whose root is a CardView and whose nineteen other views are
 * handed to StudioCardBinding. It declares no variables of its own: setVariable reports every id
 * as handled without storing anything, and executeBindings only clears the dirty flag, so a
 * binding pass never changes a view. Construction maps the layout into a 20-slot array, passes the
 * views to the superclass, tags the root and leaves one pass pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public class ColorItemBinding extends StudioCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root
     * card, so the ids fill slots 1 to 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_guideline1, 1);
        sViewsWithIds.put(R.id.card_tag2, 2);
        sViewsWithIds.put(R.id.card_text3, 3);
        sViewsWithIds.put(R.id.card_image4, 4);
        sViewsWithIds.put(R.id.card_text5, 5);
        sViewsWithIds.put(R.id.card_text6, 6);
        sViewsWithIds.put(R.id.card_layout7, 7);
        sViewsWithIds.put(R.id.card_text8, 8);
        sViewsWithIds.put(R.id.card_text9, 9);
        sViewsWithIds.put(R.id.card_text10, 10);
        sViewsWithIds.put(R.id.card_layout11, 11);
        sViewsWithIds.put(R.id.card_text12, 12);
        sViewsWithIds.put(R.id.card_view13, 13);
        sViewsWithIds.put(R.id.card_image14, 14);
        sViewsWithIds.put(R.id.card_text15, 15);
        sViewsWithIds.put(R.id.card_text16, 16);
        sViewsWithIds.put(R.id.card_text17, 17);
        sViewsWithIds.put(R.id.card_text18, 18);
        sViewsWithIds.put(R.id.card_text19, 19);
    }

    // views
    @NonNull
    public final CardView cardView;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every id and keeps nothing, so a caller setting any variable sees it
     * reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at index 0 plus the 19 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the StudioCardBinding constructor's order, not the slot order. For
        // example, slot 7 comes first and slot 1 comes third.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (com.dorratec.vega.widget.TagView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings read from the card. setRootTag then links the root view back
        // to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, so construction ends with one pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with a single bit. Any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the 0 local field count
        // passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is touched. Clearing the flag under the lock is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
