/*
 * Binds a card item holding a tag view, an expand text and a check image, with no variables or
 * expressions. The constructors locate the four views, store the binding on the root and mark it
 * dirty. executeBindings only resets the flag, so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.TagView;

public class TagItemBinding extends StudioItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three inner views are found by id in slots 1 to 3, and the card in slot 0 comes from
        // its binding tag, giving 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_view, 1);
        sViewsWithIds.put(R.id.expand_view, 2);
        sViewsWithIds.put(R.id.check_view, 3);
    }
    // one bit per binding expression that still has to be executed
    public long mDirtyFlags = -1L;

    public TagItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (TagView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the card's tag is cleared, since it is the one view that mapBindings found by its
        // binding tag.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag. requestRebind schedules executeBindings, which clears it
            // again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
