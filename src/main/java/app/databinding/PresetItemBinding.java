/*
 * Binds a preset list row by pushing a MelnoZaUnitItemUi and two click listeners into the row
 * views. Each setter stores its value in a field of TimeItemBinding, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes the flags and zeroes them under the lock,
 * then writes only the views whose bits are set. Bit 0x1 is the long-click listener, 0x2 the click
 * listener, 0x4 the item and 0x8 a full refresh from invalidateAll. The masks 0x9, 0xa and 0xc
 * therefore each pair one variable with the full-refresh bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapterKt;
import com.dorratec.vega.preset.RecyclerViewKt;
import lang.adapters.MelnoZaUnitItemUi;

public class PresetItemBinding extends TimeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View dividerView;

    /**
     * mapBindings fills five slots from the root's tagged views, with no includes and no id map.
     * The second constructor then reads those slots by index.
     */
    public PresetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 2 go to the parent constructor, and slots 3 and 4 go to this class's own fields.
     * The tag on each view is cleared once it has been mapped. invalidateAll at the end queues the
     * first full bind.
     */
    public PresetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageFilterView) bindings[2]
            );
        this.layout.setTag(null);
        this.layoutUnit.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit the constructor leaves
            // behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 75, 74 and 22 are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false and the value is dropped.
        if (75 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }
        else if (74 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setItem((MelnoZaUnitItemUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are tracked
        // here and no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and clearing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and the item are read once into locals, so the whole pass works from one
        // consistent set of values.
        View.OnLongClickListener itemLongClick = longClickListener;
        View.OnClickListener itemClick = clickListener;
        MelnoZaUnitItemUi item = this.item;
        int itemTitle = 0;
        Drawable tvTimeAndroidDrawable = null;
        String itemTimeText = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPlayStateTextRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsChecked = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item every derived value keeps its default: resource 0, title 0, null
            // text and both flags false. The row is then not made invisible, and the divider input
            // becomes true after the negation below.
            if (item != null) {
                androidxDatabindingViewDataBindingSafeUnboxItemPlayStateTextRes = item.getPlayStateTextRes();
                itemTitle = item.getTitle(this.getRoot().getContext());
                itemTimeText = item.getTimeText();
                androidxDatabindingViewDataBindingSafeUnboxItemIsEmpty = item.isEmpty;
                androidxDatabindingViewDataBindingSafeUnboxItemIsChecked = item.isChecked;
            }

            // The drawable is resolved even when item is null, in which case resource id 0 is
            // passed to resolveDrawable.
            tvTimeAndroidDrawable = RecyclerViewKt.resolveDrawable(this.getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxItemPlayStateTextRes);
            // the divider is hidden while the item is checked
            androidxDatabindingViewDataBindingSafeUnboxItemIsChecked = !androidxDatabindingViewDataBindingSafeUnboxItemIsChecked;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Listeners are rebound only when their own bit or the full-refresh bit is set, and a
            // null listener is passed straight to the view.
            this.layoutUnit.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutUnit.setOnLongClickListener(itemLongClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on an item change or a full refresh. For example, after setItem only bit 0x4 is
            // set; 0x4 & 0xc is nonzero, so these five views are rewritten while both listener
            // blocks are skipped.
            BindingAdapterKt.bindInvisible(this.layoutUnit, androidxDatabindingViewDataBindingSafeUnboxItemIsEmpty);
            BindingAdapterKt.bindInvisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxItemIsChecked);
            TextViewBindingAdapter.setText(this.labelText, itemTimeText);
            // The int returned by getTitle is passed directly as the text color value.
            this.labelText.setTextColor(itemTitle);
            this.tvTime.setImageDrawable(tvTimeAndroidDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the full-refresh bit
                // alone, and every mask in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable MelnoZaUnitItemUi Data) {
        this.item = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable View.OnLongClickListener OnLongClickListener) {
        this.longClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
