/*
 * Binds a list item with two variables, a click listener and a label, onto a frame root. The
 * listener goes to lightView and the label to studioName. Setters set bit 0x1 or 0x2 and request a
 * rebind, and invalidateAll sets 0x4. executeBindings applies each value when its own bit or the
 * full bit is in the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dorratec.vega.R;

public class ItemMelnoZaDeviceSortBinding extends StudioItemBinding5 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // light_card and light_icon carry no binding expression and are found by id into slots 3
        // and 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_card, 3);
        sViewsWithIds.put(R.id.light_icon, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // status bit flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMelnoZaDeviceSortBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMelnoZaDeviceSortBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observed local fields; slots 1 and 2 come from layout tags and become studioName
        // and lightView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dorratec.vega.widget.SearchLightLottieView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lightView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studioName.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 routes to setClickListener and 125 to setLabel; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so the first pass applies the listener and the
                // label even while both are still null.
                mDirtyFlags = 0x4L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickLight) {
        this.clickListener = ClickLight;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so a new listener leaves the label untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Text) {
        this.label = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called mid-pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String label = this.label;
        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener is passed on too, replacing any listener set earlier.
                this.lightView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // TextViewBindingAdapter.setText returns early when the new text equals the
                // current one, so rebinding the same label does not reset the view.
                TextViewBindingAdapter.setText(this.studioName, label);
        }
    }
}
