/*
 * Drives a two-choice row: two radio buttons with texts, two images and a guideline, all inside a
 * ConstraintLayout. The setters store a value, raise a dirty bit under the lock, notify the
 * property and request a rebind. executeBindings later takes and clears the bits and updates only
 * the views whose masks match. One boolean, checked, decides which side is selected, its text
 * size, the first button's top padding and which image gets the invisible binding. Clicks reach
 * handleClick through two ClickCallback objects, which pass index 0 or 1 to the current
 * OptionEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.vega.AppResources.DimenIds;
import com.dorratec.vega.AppResources.ViewIds;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import app.listener.ClickCallback.ClickHandler;
import ui.slider.OptionEvent;

public class OptionItemBinding2 extends EitherOrBinding implements ClickHandler {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the guideline needs an id lookup, into slot 5 of the six-slot bindings array; the
        // other slots are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public OptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: the root goes in slot 0, the images and radio
        // buttons in slots 1 to 4, and the guideline in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            );
        // Each captured view's tag is cleared; setRootTag below then marks the root so this
        // binding can be found from it.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that handleClick switches on.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Schedules a first full pass, so listeners and texts are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone passes every mask that executeBindings tests
                // (0x14, 0x10, 0x11, 0x18), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter, which notifies that same id. A value of the wrong type
        // throws ClassCastException at the cast, and an unknown id returns false with no other
        // effect.
        if (34 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setOption((OptionEvent) variable);
        }
        else if (33 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change this method would
        // need to handle.
        return false;
    }

    @Override
    public void setFirstText(@Nullable java.lang.String FirstTextRes) {
        this.firstText = FirstTextRes;
        // The bit is set under the same lock that executeBindings uses to clear the flags, so a
        // concurrent pass cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable OptionEvent OptionEvent) {
        this.option = OptionEvent;
        // option has its own bit, 0x2, but no block in executeBindings tests it, because the value
        // is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean FirstChecked) {
        this.checked = FirstChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondTextRes) {
        this.secondText = SecondTextRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; a setter that runs during the pass
        // sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = this.firstText;
        java.lang.Boolean checked = this.checked;
        java.lang.String secondText = this.secondText;
        boolean secondChecked = false;
        float firstTextSize = 0f;
        float secondTextSize = 0f;
        boolean firstChecked = false;
        int firstTopPadding = 0;

        if ((dirtyFlags & 0x14L) != 0) {
                // A null checked leaves firstChecked false, which selects the second option.
                if (checked != null) {
                    firstChecked = ViewDataBinding.safeUnbox(checked);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(firstChecked) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: checked = true gives firstChecked true, top padding 0, radioFirst at
                // textSizeLarge, radioSecond at textSizeSmall and secondChecked false. checked =
                // false or null gives padding 2 and the two sizes swapped.
                firstTopPadding = firstChecked ? 0 : 2;
                firstTextSize = this.radioFirst.getResources().getDimension(firstChecked ? DimenIds.textSizeLarge : DimenIds.textSizeSmall);
                secondTextSize = this.radioSecond.getResources().getDimension(firstChecked ? DimenIds.textSizeSmall : DimenIds.textSizeLarge);
                secondChecked = !firstChecked;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterKt.bindInvisible(this.imageFirst, secondChecked);
            BindingAdapterKt.bindInvisible(this.imageSecond, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstChecked);
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX; any
            // other unit would scale it a second time.
            this.radioFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize);
            BindingAdapterKt.bindPadding(this.radioFirst, null, firstTopPadding, null, null);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondChecked);
            this.radioSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callbacks are fixed objects created in the constructor, so they are attached
            // only on a full invalidation.
            this.radioFirst.setOnClickListener(mCallback1);
            this.radioSecond.setOnClickListener(mCallback2);
        }
        // Runs when firstText changed or on a full pass; a null text is passed straight to the
        // adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.radioFirst, firstText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.radioSecond, secondText);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Case 1 sends index 0 and case 2 sends index 1. A null option makes the click do nothing,
        // and neither case calls setChecked.
        switch(sourceId) {
            case 1: {
                OptionEvent option = this.option;
                boolean optionJavaLangObjectNull = false;
                optionJavaLangObjectNull = (option != null);
                if (optionJavaLangObjectNull) {
                    option.onOptionSelected(0);
                }
                break;
            }
            case 2: {
                OptionEvent option = this.option;
                boolean optionJavaLangObjectNull = false;
                optionJavaLangObjectNull = (option != null);
                if (optionJavaLangObjectNull) {
                    option.onOptionSelected(1);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstText
        flag 1 (0x2L): option
        flag 2 (0x4L): checked
        flag 3 (0x8L): secondText
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
