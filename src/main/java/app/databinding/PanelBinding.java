/*
 * This concrete binding serves a layout with a CardView root, eighteen other views that have ids,
 * and no variables. The static table maps each view id to a slot in the array that mapBindings
 * fills. The constructor passes slots 1 to 18 to the StudioCardBinding2 constructor and keeps slot
 * 0 as cardRoot. Since nothing is bound, dirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PanelBinding extends StudioCardBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The values are positions in the bindings array. Slot 0 is kept for the root, so these
        // entries start at 1.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline1, 1);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline2, 2);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.tagView, 3);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView4, 4);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.imageView5, 5);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView6, 6);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.layout7, 7);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.layout8, 8);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.layout9, 9);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView10, 10);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView11, 11);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.view12, 12);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.imageView13, 13);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView14, 14);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView15, 15);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView16, 16);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView17, 17);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.textView18, 18);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public long dirtyFlags = -1L;

    public PanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is the root slot plus the 18 table entries. Adding a view to the table
        // requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public PanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass constructor, not slot order;
        // for example, slots 7, 8 and 9 come first as ConstraintLayouts. Any cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.dorratec.vega.widget.TagView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and hasPendingBindings reports true from this point until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; the pass only clears the flag under the same lock used by
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
