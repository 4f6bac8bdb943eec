/*
 * Concrete binding for a layout with a decrease icon, an increase icon and the layout around them;
 * it implements the abstract IncreaseDecreaseBinding setters. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears the bits, then pushes only the changed values onto the views. Icon clicks
 * come back through handleClick, which passes them to the current ColorStateBinder with an
 * increase or decrease flag. Bit 0x20 marks a full rebind and is part of every mask
 * executeBindings tests.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.listener.ClickCallback;
import ui.slider.ColorStateBinder;
import androidx.appcompat.content.res.AppCompatResources;
import binding.LongClickRepeatTouchListener;

import com.dorratec.vega.R;

public class IncreaseDecreaseBinding2 extends IncreaseDecreaseBinding implements ClickCallback.ClickHandler {

    /**
     * Both are null, so mapBindings is given no included layouts and no views found by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener increaseClickListener;
    @Nullable
    public final View.OnClickListener decreaseClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a three-slot array from the root; the second constructor reads the layout
     * at index 0 and the two image views at 1 and 2.
     */
    public IncreaseDecreaseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncreaseDecreaseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags the views carried for mapping, then setRootTag stores this binding on
        // the root view.
        this.decreaseIcon.setTag(null);
        this.increaseIcon.setTag(null);
        this.increaseOrDecreaseLayout.setTag(null);
        setRootTag(root);
        // listeners
        increaseClickListener = new ClickCallback(this, 2);
        // These source ids must match the cases in handleClick, where 1 means decrease and 2 means
        // increase.
        decreaseClickListener = new ClickCallback(this, 1);
        // Replaces the starting all-ones mDirtyFlags with 0x20 and requests the first rebind, so
        // listeners, touch handler, enabled states and background are applied once.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id changes nothing and returns false, and
        // a value of the wrong type throws ClassCastException.
        if (26 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (44 == variableId) {
            setValueItem((ColorStateBinder) variable);
        }
        else if (8 == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (60 == variableId) {
            setStepHandler((LongClickRepeatTouchListener) variable);
        }
        else if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x20, which every
                // executeBindings mask contains, so the next pass rebinds every view property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Each case ignores the click when no ColorStateBinder is set, and otherwise forwards the
        // clicked view with false for decrease or true for increase.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // valueItem != null
                boolean valueItemJavaLangObjectNull = false;
                // valueItem
                ColorStateBinder valueItem = mValueItem;

                valueItemJavaLangObjectNull = (valueItem) != (null);
                if (valueItemJavaLangObjectNull) {




                    valueItem.onIncreaseOrDecrease(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // valueItem != null
                boolean valueItemJavaLangObjectNull = false;
                // valueItem
                ColorStateBinder valueItem = mValueItem;

                valueItemJavaLangObjectNull = (valueItem) != (null);
                if (valueItemJavaLangObjectNull) {




                    valueItem.onIncreaseOrDecrease(callbackArg_0, true);
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because zero local fields were given to the superclass, so no
        // field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets
        // fresh bits and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        Boolean selected = mSelected;
        // drawable
        Drawable drawable = mDrawable;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;
        // stepHandler
        LongClickRepeatTouchListener stepHandler = mStepHandler;
        // enabled
        Boolean enabled = mEnabled;
        boolean viewAndroidColorWhiteViewBackgroundTintJavaLangIntegerViewBackgroundTintIncreaseOrDecreaseLayoutAndroidDrawableJavaLangDrawableViewGetBackgroundIncreaseOrDecreaseLayoutAndroidDrawableGetDrawable = false;
        boolean androidDatabindingViewDataBindingSafeUnboxEnabled = false;

        // Example: after only setSelected, dirtyFlags is 0x1, so only this block and
        // decreaseIcon.setEnabled run. safeUnbox turns a null Boolean into false, which disables
        // the icon.
        if ((dirtyFlags & 0x21L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        // 0x24 covers a drawable change (0x4) or a full rebind (0x20). The null test then sets
        // 0x80 for a bound drawable or 0x40 for none in the local flags.
        if ((dirtyFlags & 0x24L) != 0) {
                // read (drawable) != (null)
                viewAndroidColorWhiteViewBackgroundTintJavaLangIntegerViewBackgroundTintIncreaseOrDecreaseLayoutAndroidDrawableJavaLangDrawableViewGetBackgroundIncreaseOrDecreaseLayoutAndroidDrawableGetDrawable = (drawable) != (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(viewAndroidColorWhiteViewBackgroundTintJavaLangIntegerViewBackgroundTintIncreaseOrDecreaseLayoutAndroidDrawableJavaLangDrawableViewGetBackgroundIncreaseOrDecreaseLayoutAndroidDrawableGetDrawable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x30 is the enabled bit 0x10 plus the full-rebind bit, and a null enabled also unboxes
        // to false.
        if ((dirtyFlags & 0x30L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // no drawable bound: fall back to the default background
                if (!viewAndroidColorWhiteViewBackgroundTintJavaLangIntegerViewBackgroundTintIncreaseOrDecreaseLayoutAndroidDrawableJavaLangDrawableViewGetBackgroundIncreaseOrDecreaseLayoutAndroidDrawableGetDrawable) {
                    // Example: setDrawable(null) sets 0x4 and the null test is false, so this
                    // resource is loaded and applied as the layout background below.
                    drawable = AppCompatResources.getDrawable(this.increaseOrDecreaseLayout.getContext(), R.drawable.increase_decrease_background);
                }
        }
        else {
                drawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            this.decreaseIcon.setEnabled(androidDatabindingViewDataBindingSafeUnboxSelected);
        }
        // Only a full rebind attaches the click listeners, since they are final and set once in
        // the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.decreaseIcon.setOnClickListener(decreaseClickListener);
            this.increaseIcon.setOnClickListener(increaseClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same stepHandler goes on both icons, and a null handler removes any touch
            // listener.
            this.decreaseIcon.setOnTouchListener(stepHandler);
            this.increaseIcon.setOnTouchListener(stepHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.increaseIcon.setEnabled(androidDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // The layout gets either the bound drawable or the default background, so a null never
        // reaches setBackground here.
        if ((dirtyFlags & 0x24L) != 0) {
            this.increaseOrDecreaseLayout.setBackground(drawable);
        }
    }
    @Override
    public void setDrawable(@Nullable Drawable Background) {
        // Storing the value before setting the bit means a pass that sees the bit also sees the
        // new value. Observers are then notified under this variable's id.
        this.mDrawable = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean EnableDecrease) {
        // mSelected drives decreaseIcon's enabled state through bit 0x1, and mEnabled drives
        // increaseIcon's through bit 0x10.
        this.mSelected = EnableDecrease;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean EnableIncrease) {
        this.mEnabled = EnableIncrease;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setValueItem(@Nullable ColorStateBinder IncreaseOrDecreaseEvent) {
        // handleClick reads mValueItem when a click happens, so a new binder takes effect on the
        // next click without any view update.
        this.mValueItem = IncreaseOrDecreaseEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setStepHandler(@Nullable LongClickRepeatTouchListener LongClickRepeatTouchListener) {
        // Bit 0x8 reaches the 0x28 block, which installs the handler again as both icons' touch
        // listener.
        this.mStepHandler = LongClickRepeatTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
}
