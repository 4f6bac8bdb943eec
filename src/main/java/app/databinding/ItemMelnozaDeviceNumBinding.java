/*
 * Concrete badge-item binding that paints a number badge according to a selected flag, shows a
 * badge number as text and attaches a click listener. Each of the three setters stores its value,
 * sets its own dirty bit (0x1 selected, 0x2 listener, 0x4 number), notifies observers with the
 * variable's id and requests a rebind; invalidateAll sets 0x8 instead. executeBindings then
 * applies only the groups whose own bit, or the 0x8 bit, is present, so changing the number alone
 * leaves the colours and the listener untouched.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemMelnozaDeviceNumBinding extends BadgeItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;

    public ItemMelnozaDeviceNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public ItemMelnozaDeviceNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three mapped slots are passed to the superclass: slot 1 becomes numBackground, slot
        // 0 the FrameLayout container and slot 2 numText, which the tag calls below then use.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.numBackground.setTag(null);
        this.container.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside every per-variable bit but inside each mask used in
                // executeBindings, so one full pass rewrites the colours, the text and the
                // listener.
                dirtyFlags = 0x8L;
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
        // Unknown ids fall through to false; a value of the wrong type for a known id fails at the
        // cast.
        if (11 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (74 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setBadgeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Checked) {
        this.selected = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setBadgeNumber(@Nullable Integer Text) {
        this.badgeNumber = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer badgeNumber = this.badgeNumber;
        // Mask 0x9 picks the selected bit or the full-refresh bit; masks 0xa and 0xc below do the
        // same for the listener and the number.
        long selectedDirtyFlags = dirtyFlags & 0x9L;
        java.lang.String badgeNumberToString = null;
        int containerColor;
        Drawable numBackgroundDrawable;
        int numTextColor;

        if (selectedDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection draws the
            // unselected resources.
            boolean selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0) {
                dirtyFlags |= selectedValue ? 672L : 336L;
            }
            // The same flag picks all three resources, so the container colour, the badge drawable
            // and the text colour switch together.
            containerColor = androidx.databinding.ViewDataBinding.getColorFromResource(container, selectedValue ? R.color.badge_selected_background : R.color.unselected_background);
            numBackgroundDrawable = AppCompatResources.getDrawable(numBackground.getContext(), selectedValue ? R.drawable.badge_selected_drawable : R.drawable.badge_normal_drawable);
            numTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(numText, selectedValue ? R.color.badge_selected_text : R.color.badge_normal_text);
        }
        else {
            // These zero defaults only satisfy definite assignment: the block that writes them
            // uses the same 0x9 test, which is false on this path, so they are never applied.
            containerColor = 0;
            numTextColor = 0;
            numBackgroundDrawable = null;
        }
        long clickListenerDirtyFlags = dirtyFlags & 0xaL;
        long badgeNumberDirtyFlags = dirtyFlags & 0xcL;
        // A null number leaves badgeNumberToString null, and that null is still written to the
        // text when the number bit is set. Example: setBadgeNumber(7) shows "7" and leaves the
        // colours untouched.
        if (badgeNumberDirtyFlags != 0 && badgeNumber != null) {
            // read badgeNumber.toString()
            badgeNumberToString = badgeNumber.toString();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.numBackground.setBackground(numBackgroundDrawable);
            // A new ColorDrawable is created from the resolved colour int on each pass that
            // reaches this block.
            this.container.setBackground(new ColorDrawable(containerColor));
            this.numText.setTextColor(numTextColor);
        }
        if (badgeNumberDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.numText, badgeNumberToString);
        }
        if (clickListenerDirtyFlags != 0) {
            // The listener goes on the number text, not on the container, so only taps on the text
            // reach it; passing null removes any earlier listener.
            this.numText.setOnClickListener(clickListener);
        }
    }
}
