/*
 * Shows one benefit entry as an icon and a name text, both computed from the benefit item with the
 * root view's context. setBenefit stores the item, marks bit 0x1 and asks for a rebind; it is
 * reached directly or through setVariable with id 22. executeBindings then reads the stored item
 * once and writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrimeInfoBinding extends PrimeBenefitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; all three slots are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrimeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PrimeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.hasBenefitImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitNameText.setTag(null);
        setRootTag(root);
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
        // Only id 22 is handled; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (22 == variableId) {
            setBenefit((com.dorratec.vega.me.prime.PrimeBenefitsItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings still refreshes both views even with
                // bit 0x1 unset, because it tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBenefit(@Nullable com.dorratec.vega.me.prime.PrimeBenefitsItemUi Data) {
        this.benefit = Data;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as the full-rebind bit set by the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 22 to observers of this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.vega.me.prime.PrimeBenefitsItemUi benefit = this.benefit;
        java.lang.String benefitBenefitNameContextGetResourcesGetString = null;
        android.graphics.drawable.Drawable benefitBenefitIconContextGetResources = null;

        // 0x3 covers the benefit bit and the full-rebind bit. For example, setBenefit leaves 0x1,
        // and 0x1 & 0x3 is nonzero, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null benefit both values stay null, so the image and text are cleared
                // rather than left showing a previous item.
                if (benefit != null) {
                    benefitBenefitIconContextGetResources = benefit.benefitsDrawable(getRoot().getContext());
                    benefitBenefitNameContextGetResourcesGetString = benefit.nameText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.hasBenefitImage.setImageDrawable(benefitBenefitIconContextGetResources);
            TextViewBindingAdapter.setText(this.benefitNameText, benefitBenefitNameContextGetResourcesGetString);
        }
    }
    // dirty flag: 0x1 benefit, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
