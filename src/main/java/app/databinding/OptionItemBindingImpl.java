/*
 * Fills one option row from three variables, label, icon and checked state, and redraws only what
 * changed. Each setter ORs its own bit under the lock and requests a rebind. executeBindings takes
 * the bits and updates just the affected views. The row observes nothing, so changes arrive only
 * through these setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.vega.R;

/**
 * Binds one option row of a sheet (layout option_item): its label, its icon (hidden when there
 * is none) and its checked state. Flags: 0x1 label, 0x2 icon, 0x4 checked, 0x8 full rebind.
 */
public class OptionItemBindingImpl extends OptionItemBinding {

    /**
     * The three views take slots 1 to 3, and slot 0 is the root, which no field stores.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_option, 3);
    }

    /**
     * The flags start at -1 until the constructor's invalidateAll sets them to 0x8.
     */
    public long mDirtyFlags = -1L;

    public OptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOptionChecked(@Nullable Boolean optionChecked) {
        this.optionChecked = optionChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOptionCount(@Nullable Integer optionCount) {
        // Only the count is stored: no dirty bit is set and executeBindings does not read it.
        this.optionCount = optionCount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called during this pass is
        // picked up by the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            optionTextView.setText(label);
        }
        // Mask 0xa means icon or full rebind, and a null drawable makes the icon GONE so it takes
        // no space.
        if ((dirtyFlags & 0xaL) != 0) {
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(iconDrawable == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null value counts as unchecked, and the text and the icon are both given the same
            // selected state.
            boolean checked = Boolean.TRUE.equals(optionChecked);
            optionTextView.setSelected(checked);
            iconView.setSelected(checked);
        }
    }
}
